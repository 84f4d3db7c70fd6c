package com.moloco.sdk.internal

/**
 * The lifecycle of the view that hosts an ad.
 */
interface ViewLifecycleOwner
