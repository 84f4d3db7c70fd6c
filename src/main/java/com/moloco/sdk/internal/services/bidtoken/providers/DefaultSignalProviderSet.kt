/*
 * Gathers the signals of the supported providers into one map, and invalidates all providers
 * together.
 */
package com.moloco.sdk.internal.services.bidtoken.providers

/**
 * A [SignalProviderSet] over [providers]: its signal holds each supported provider's signal under its key.
 */
internal class DefaultSignalProviderSet(private val providers: List<SignalProvider<*>>) : SignalProviderSet {
    override fun getKey(): String = "signals"

    /**
     * False for an empty list.
     */
    override fun isSupported(): Boolean = providers.any { it.isSupported() }

    /**
     * Unsupported providers are left out. If two providers share a key, the later one's signal
     * wins.
     */
    override fun getSignal(): SignalValue =
        SignalValue(providers.filter { it.isSupported() }.associate { it.key to it.signal })

    override fun invalidate() {
        providers.forEach { it.invalidate() }
    }
}
