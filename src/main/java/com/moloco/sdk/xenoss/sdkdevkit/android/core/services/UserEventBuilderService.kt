package com.moloco.sdk.xenoss.sdkdevkit.android.core.services

/**
 * Builds the user events an ad reports.
 */
interface UserEventBuilderService
