package com.moloco.sdk.internal.services

/**
 * Information about the network.
 */
internal interface NetworkInfoService
