package com.moloco.sdk.internal.ortb

import com.moloco.sdk.internal.SdkResult
import com.moloco.sdk.internal.ortb.model.Bid
import com.moloco.sdk.internal.ortb.model.BidResponse
import com.moloco.sdk.internal.ortb.model.SeatBid
import app.state.volatile__2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o5.do__2
import org.json.JSONObject

/**
 * Posts the bid request JSON to [url] and reads the bid response, its price macros replaced.
 */
internal class OrtbConfig(private val url: String) : OrtbClient {
    private val client = do__2 { install(volatile__2.if__4) }

    override suspend fun request(param: String): SdkResult<BidResponse, Exception> =
        withContext(Dispatchers.IO) {
            try {
                val body = client.send(a6.class__2().also {
                    it.url = url
                    it.method = "POST"
                    it.headers["Content-Type"] = "application/json"
                    it.body = param.toByteArray()
                })
                SdkResult.Success<BidResponse, Exception>(parse(JSONObject(body)).replaceMacros())
            } catch (e: Exception) {
                SdkResult.Failure<BidResponse, Exception>(e)
            }
        }

    private fun parse(json: JSONObject): BidResponse {
        val seatbids = json.optJSONArray("seatbid")
        return BidResponse(List(seatbids?.length() ?: 0) { i ->
            val bids = seatbids!!.getJSONObject(i).optJSONArray("bid")
            SeatBid(List(bids?.length() ?: 0) { j ->
                val bid = bids!!.getJSONObject(j)
                Bid(
                    adm = bid.getString("adm"),
                    price = if (bid.has("price")) bid.getDouble("price").toFloat() else null,
                    nurl = if (bid.has("nurl")) bid.getString("nurl") else null,
                    ext = bid.optJSONObject("ext")?.toString(),
                )
            })
        })
    }
}
