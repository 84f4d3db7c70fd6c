/*
 * Posts a bid request JSON string to a fixed URL, builds a bid response from the JSON reply and
 * applies replaceMacros to it. The work runs on the IO dispatcher. Any failure becomes a Failure
 * rather than a throw, whether it is a network error, a non-2xx status or malformed JSON.
 */
package com.moloco.sdk.internal.ortb

import com.moloco.sdk.internal.SdkResult
import com.moloco.sdk.internal.ortb.model.Bid
import com.moloco.sdk.internal.ortb.model.BidResponse
import com.moloco.sdk.internal.ortb.model.SeatBid
import com.moloco.sdk.internal.http.send
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Posts the bid request JSON to [url] and reads the bid response, its price macros replaced.
 */
internal class OrtbClientImpl(private val url: String) : OrtbClient {
    /**
     * One client per instance, reused for every request.
     */
    private val client = HttpClient(OkHttp) { install(HttpTimeout) }

    override suspend fun request(param: String): SdkResult<BidResponse, Exception> =
        withContext(Dispatchers.IO) {
            try {
                val body = client.send(HttpRequestBuilder().also {
                    it.url(url)
                    it.method = HttpMethod.Post
                    it.contentType(ContentType.Application.Json)
                    it.setBody(param.toByteArray())
                })
                SdkResult.Success<BidResponse, Exception>(parse(JSONObject(body)).replaceMacros())
            } catch (e: Exception) {
                SdkResult.Failure<BidResponse, Exception>(e)
            }
        }

    private fun parse(json: JSONObject): BidResponse {
        // A missing seatbid array yields an empty response; the !! below runs only when the length
        // was nonzero, so the array is present there.
        val seatbids = json.optJSONArray("seatbid")
        return BidResponse(List(seatbids?.length() ?: 0) { i ->
            val bids = seatbids!!.getJSONObject(i).optJSONArray("bid")
            SeatBid(List(bids?.length() ?: 0) { j ->
                val bid = bids!!.getJSONObject(j)
                // adm must be present or the whole parse fails. price is narrowed to Float, and
                // ext is turned back into text. Example: {"adm":"x","price":1.5} gives Bid("x",
                // 1.5f, null, null).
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
