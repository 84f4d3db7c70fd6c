/*
 * Models a response as seat bids that hold bids, each with markup and an optional price, notice
 * URL and ext.
 */
package com.moloco.sdk.internal.ortb.model

/**
 * The OpenRTB bid response fields the SDK reads.
 */
data class BidResponse(val seatbid: List<SeatBid>)

data class SeatBid(val bid: List<Bid>)

/**
 * @param ext the bid's ext object as JSON text.
 */
data class Bid(
    val adm: String,
    val price: Float?,
    val nurl: String?,
    val ext: String?,
)
