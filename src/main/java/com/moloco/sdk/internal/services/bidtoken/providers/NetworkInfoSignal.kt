/*
 * Data class grouping network details: optional mobile country and network codes, a restriction
 * flag, network type.
 */
package com.moloco.sdk.internal.services.bidtoken.providers

import com.moloco.sdk.internal.services.NetworkType

internal data class NetworkInfoSignal(
    val mobileCountryCode: Int?,
    val mobileNetworkCode: Int?,
    val networkRestricted: Boolean,
    val networkType: NetworkType,
)
