/*
 * Reads the language tag of the active input method subtype once.
 */
package com.moloco.sdk.internal.services.bidtoken.providers

import android.view.inputmethod.InputMethodManager

/**
 * The current keyboard's language tag, null when none is known.
 */
internal class KeyboardSignal(private val keyboard: InputMethodManager) : CachedSignalProvider<String?>("keyboard") {
    /**
     * No subtype, no tag and an empty tag all give null.
     */
    override fun read(): String? = keyboard.currentInputMethodSubtype?.languageTag?.takeIf { it.isNotEmpty() }
}
