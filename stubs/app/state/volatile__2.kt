// Stand-in for the HTTP client library's timeout plugin (renamed): gives each request connect and read timeouts.
package app.state

import o5.do__2

object volatile__2 {
    const val TIMEOUT_MILLIS = 10_000

    @JvmField
    val if__4 = do__2.Plugin { request ->
        if (request.timeoutMillis == 0) request.timeoutMillis = TIMEOUT_MILLIS
    }
}
