/*
 * Sends one HTTPS GET request and wraps the status code and UTF-8 body in an HttpResponse. The
 * constructor fixes the base URL and the parameter map. addHeader fills a header map that execute
 * copies onto the connection, so headers must be added before execute is called. execute first
 * merges the parameters into the URL's query string, then opens the connection, sends the headers,
 * reads the whole body, and closes the stream and the connection in every case.
 */
package http;

import debug.DebugLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpRequest {
    private final String url;
    private final Map<String, String> params;
    private final Map<String, String> headers;

    public HttpRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap<>();
    }

    /**
     * Keys are appended as they are, and values are URL-encoded as UTF-8. A null value gives
     * "key=" and an empty map gives "". For example, {q="a b", n=null} becomes "q=a+b&n=", with
     * the pairs in the map's iteration order.
     */
    private String buildQueryString(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder builder = new StringBuilder();

        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        if (!iterator.hasNext()) {
            return "";
        }
        Map.Entry<String, String> entry = iterator.next();

        builder.append(entry.getKey()).append("=").append(entry.getValue() != null ? URLEncoder.encode(entry.getValue(), "UTF-8") : "");

        while (iterator.hasNext()) {
            entry = iterator.next();
            builder.append("&").append(entry.getKey()).append("=").append(entry.getValue() != null ? URLEncoder.encode(entry.getValue(), "UTF-8") : "");
        }

        return builder.toString();
    }

    private String appendQuery(String url, Map<String, String> params) throws UnsupportedEncodingException {
        String query = buildQueryString(params);

        if (query.isEmpty()) {
            return url;
        }

        if (url.contains("?")) {
            if (!url.endsWith("&")) {
                query = "&" + query;
            }
        } else {
            query = "?" + query;
        }

        return url + query;
    }

    /**
     * Reads 8192-char chunks until read returns -1. The reader is left open; execute closes the
     * underlying stream.
     */
    private String readStream(InputStream stream) throws IOException {
        int numChars;
        Reader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
        char[] buffer = new char[8192];
        StringBuilder builder = new StringBuilder();

        while ((numChars = reader.read(buffer)) != -1) {
            builder.append(buffer, 0, numChars);
        }

        return builder.toString();
    }

    public HttpResponse execute() throws IOException {
        HttpsURLConnection conn = null;
        InputStream input = null;
        String responseBody = null;
        int statusCode;
        try {
            String queryUrl = appendQuery(this.url, params);
            DebugLogger.getInstance().debug("GET Request URL: " + queryUrl);

            // The cast requires an https URL, because a plain http URL does not yield an
            // HttpsURLConnection.
            conn = (HttpsURLConnection) new URL(queryUrl).openConnection();
            // Connecting and each read are limited to 10 seconds each, in milliseconds.
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(10000);
            conn.setRequestMethod("GET");

            for (Map.Entry<String, String> entry : headers.entrySet()) {
                conn.addRequestProperty(entry.getKey(), entry.getValue());
            }

            conn.connect();

            // For status codes of 400 and above, getInputStream throws IOException, so no
            // HttpResponse is returned for those responses.
            statusCode = conn.getResponseCode();
            input = conn.getInputStream();

            if (input != null) {
                responseBody = readStream(input);
            }
        } finally {
            if (input != null) {
                input.close();
            }
            if (conn != null) {
                conn.disconnect();
            }
        }

        return new HttpResponse(statusCode, responseBody);
    }

    /**
     * Returns this so calls can be chained. A repeated name replaces the earlier value.
     */
    public HttpRequest addHeader(String name, String value) {
        this.headers.put(name, value);
        return this;
    }
}
