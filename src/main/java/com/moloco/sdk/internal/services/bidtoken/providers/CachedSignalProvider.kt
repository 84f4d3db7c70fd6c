/*
 * Subclasses supply read(). getSignal calls it at most once until invalidate clears the cache, and
 * both run under the instance lock.
 */
package com.moloco.sdk.internal.services.bidtoken.providers

/**
 * A provider that reads its signal once and keeps it until [invalidate].
 */
internal abstract class CachedSignalProvider<T>(private val key: String) : SignalProvider<T> {
    /**
     * NONE marks an empty cache, so a null signal can still be cached.
     */
    private var cached: Any? = NONE

    protected abstract fun read(): T

    override fun getKey(): String = key

    override fun isSupported(): Boolean = true

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    override fun getSignal(): T {
        if (cached === NONE) cached = read()
        return cached as T
    }

    @Synchronized
    override fun invalidate() {
        cached = NONE
    }

    private object NONE
}
