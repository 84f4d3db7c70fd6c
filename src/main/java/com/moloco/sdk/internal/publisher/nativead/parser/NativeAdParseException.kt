/*
 * Exception that carries an integer error code and an ErrorSubType, with no message or cause.
 */
package com.moloco.sdk.internal.publisher.nativead.parser

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.ErrorSubType

class NativeAdParseException(
    val errorCode: Int,
    val errorSubType: ErrorSubType,
) : Exception()
