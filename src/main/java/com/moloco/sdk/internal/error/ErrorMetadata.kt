/*
 * Carries optional error context, where the single mtid field defaults to null when omitted.
 */
package com.moloco.sdk.internal.error

internal data class ErrorMetadata(
    val mtid: String? = null,
)
