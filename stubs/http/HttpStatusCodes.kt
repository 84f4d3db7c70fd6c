// Stand-in for the HTTP client library's status code constants (renamed): the two codes that are retried whatever their range.
package http

object HttpStatusCodes {
    class Status(val code: Int, val description: String)

    private val requestTimeout = Status(408, "Request Timeout")
    private val tooManyRequests = Status(429, "Too Many Requests")

    fun primary(): Status = requestTimeout

    fun secondary(): Status = tooManyRequests
}
