package com.moloco.sdk.internal.services.init

/**
 * Requests the SDK's init.
 */
internal interface InitRequest
