package com.moloco.sdk.internal.services.bidtoken.providers

import com.moloco.sdk.internal.services.DeviceOrientation

/** Device signals: orientation, locale and, if known, the keyboard locale. */
internal data class DeviceSignalInfo(
    val orientation: DeviceOrientation,
    val locale: String,
    val keyboardLocale: String?,
)
