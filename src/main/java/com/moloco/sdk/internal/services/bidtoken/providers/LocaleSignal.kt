/*
 * Caches the given locale's BCP 47 language tag, for example en-US.
 */
package com.moloco.sdk.internal.services.bidtoken.providers

import java.util.Locale

/**
 * The locale as a language tag.
 */
internal class LocaleSignal(private val locale: Locale) : CachedSignalProvider<String>("locale") {
    override fun read(): String = locale.toLanguageTag()
}
