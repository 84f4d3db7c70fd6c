package com.moloco.sdk.internal.services

/**
 * Information about storage.
 */
internal interface StorageService
