/*
 * Runs a reflection callback bracketed by begin and end proxy-call markers for a given proxy
 * handle.
 */
package com.unity3d.player;

final class ProxyCallTask implements Runnable {

    final long proxyHandle;

    final long callbackArg;

    public ProxyCallTask(long proxyHandle, long callbackArg) {
        this.proxyHandle = proxyHandle;
        this.callbackArg = callbackArg;
    }

    @Override
    public final void run() {
        // If the call cannot begin, the callback is skipped and endProxyCall is not called.
        if (!ReflectionHelper.beginProxyCall(proxyHandle)) {
            return;
        }

        try {
            ReflectionHelper.invokeCallback(callbackArg);
        } finally {
            ReflectionHelper.endProxyCall();
        }
    }
}
