package com.moloco.sdk.internal

/**
 * Why a bid token (or the storage it needs) could not be made.
 */
data class BidTokenError(val description: String)
