// Stand-in for the HTTP client library's content negotiation plugin (renamed): labels protobuf request bodies.
package app.state

import o5.do__2

object default__2 {
    @JvmField
    val new__4 = do__2.Plugin { request ->
        if (request.body != null) request.headers.putIfAbsent("Content-Type", "application/x-protobuf")
    }
}
