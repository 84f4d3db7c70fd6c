package com.moloco.sdk.internal.services.init

/**
 * Sends the SDK's init tracking.
 */
internal interface InitTransportBase
