// Stand-in for the HTTP client library's client (renamed): sends requests over HttpURLConnection through its installed plugins.
package o5

import a6.class__2
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class do__2(configure: Config.() -> Unit = {}) {

    // A plugin prepares every request before it is sent.
    fun interface Plugin {
        fun prepare(request: class__2)
    }

    class Config {
        internal val plugins = mutableListOf<Plugin>()

        fun install(plugin: Plugin) {
            plugins += plugin
        }
    }

    private val plugins: List<Plugin> = Config().apply(configure).plugins.toList()

    // Returns the response body; a status outside 2xx throws.
    fun send(request: class__2): String {
        plugins.forEach { it.prepare(request) }
        val connection = URL(request.url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = request.method
            connection.connectTimeout = request.timeoutMillis
            connection.readTimeout = request.timeoutMillis
            request.headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            request.body?.let { body ->
                connection.doOutput = true
                connection.outputStream.use { it.write(body) }
            }
            val status = connection.responseCode
            if (status !in 200..299) {
                throw IOException("HTTP $status from ${request.url}")
            }
            return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        } finally {
            connection.disconnect()
        }
    }
}
