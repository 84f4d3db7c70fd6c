/*
 * Accepts a throwable when any stack frame of it, or of any cause in its chain, has a class name
 * starting with the SDK's package prefix.
 */
package com.moloco.sdk.internal.error.crash.filters

/**
 * Accepts the crashes that pass through the SDK's own code.
 */
internal class DefaultCrashFilter : CrashFilter {
    override fun accept(exception: Throwable): Boolean =
        generateSequence(exception) { it.cause }.any { cause -> cause.stackTrace.any { it.className.startsWith("com.moloco.sdk.") } }
}
