package com.moloco.sdk.internal.services.init

/**
 * Calls the SDK's init service.
 */
internal interface InitServiceBase
