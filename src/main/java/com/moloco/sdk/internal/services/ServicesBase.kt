package com.moloco.sdk.internal.services

/**
 * The services an event tracker reads from.
 */
internal interface ServicesBase
