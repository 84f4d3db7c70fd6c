/*
 * Rebuilds a bid response with each bid's own price substituted for the price macro in its markup
 * and notice URL; price and ext pass through unchanged.
 */
package com.moloco.sdk.internal.ortb

import com.moloco.sdk.internal.ortb.model.Bid
import com.moloco.sdk.internal.ortb.model.BidResponse
import com.moloco.sdk.internal.ortb.model.SeatBid

private val auctionPricePattern = Regex("\\$\\{AUCTION_PRICE\\}")

fun String.replacePriceMacro(price: Float?): String {
    // Replaces every ${AUCTION_PRICE} occurrence: a null price yields an empty string, and 1.5f
    // becomes "1.5".
    return auctionPricePattern.replace(this, price?.toString() ?: "")
}

fun BidResponse.replaceMacros(): BidResponse {
    return BidResponse(
        seatbid = seatbid.map { seatBid ->
            SeatBid(
                bid = seatBid.bid.map { bid ->
                    val price = bid.price
                    Bid(
                        adm = bid.adm.replacePriceMacro(price),
                        price = price,
                        nurl = bid.nurl?.let { it.replacePriceMacro(price) },
                        ext = bid.ext,
                    )
                },
            )
        },
    )
}
