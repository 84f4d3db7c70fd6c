// Stand-in for the Unity engine's reflection helper: proxies are live from creation until released;
// a proxy call runs only on a live proxy and holds the proxy lock until it ends.
package com.unity3d.player;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

final class ReflectionHelper {
    private static final ReentrantLock proxyLock = new ReentrantLock();
    private static final Set<Long> liveProxies = new HashSet<>();
    private static long nextProxy = 1;
    static final List<Long> invokedCallbacks = new ArrayList<>();

    private ReflectionHelper() {
    }

    static long createProxy() {
        proxyLock.lock();
        try {
            liveProxies.add(nextProxy);
            return nextProxy++;
        } finally {
            proxyLock.unlock();
        }
    }

    static void releaseProxy(long proxy) {
        proxyLock.lock();
        liveProxies.remove(proxy);
        proxyLock.unlock();
    }

    static boolean beginProxyCall(long proxy) {
        proxyLock.lock();
        if (liveProxies.contains(proxy)) {
            return true;
        }
        proxyLock.unlock();
        return false;
    }

    static void invokeCallback(long callbackArg) {
        invokedCallbacks.add(callbackArg);
    }

    static void endProxyCall() {
        proxyLock.unlock();
    }
}
