// Stand-in for the HTTP client library's request builder (renamed): what one request sends.
package a6

class class__2 {
    var url: String = ""
    var method: String = "GET"
    val headers: MutableMap<String, String> = linkedMapOf()
    var body: ByteArray? = null
    var timeoutMillis: Int = 0
}
