package com.moloco.sdk.internal.services

/**
 * Information about the device.
 */
internal interface DeviceInfoService
