package com.moloco.sdk.internal.services.bidtoken.providers

/**
 * The signals of a provider set, by provider key.
 */
internal data class SignalValue(val signals: Map<String, Any?>)
