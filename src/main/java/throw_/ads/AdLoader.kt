/*
 * Describes suspending ad retrieval from a request and size, which may yield a null response.
 */
package throw_.ads

import admodel.AdRequest
import admodel.AdResponse
import format.AdSize

interface AdLoader {
    interface LoadParams {
        val request: AdRequest
        val size: AdSize
    }

    suspend fun fetchAd(params: LoadParams): AdResponse?
}
