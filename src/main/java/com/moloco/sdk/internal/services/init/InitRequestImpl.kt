package com.moloco.sdk.internal.services.init

/**
 * [InitRequest] through [initService].
 */
internal class InitRequestImpl(val initService: InitServiceBase) : InitRequest
