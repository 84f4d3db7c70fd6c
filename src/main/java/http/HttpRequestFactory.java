/*
 * Creates HttpRequest objects, passing the URL and parameter map straight to the constructor.
 */
package http;

import java.util.Map;

public class HttpRequestFactory {
    public HttpRequest newRequest(String url, Map<String, String> params) {
        return new HttpRequest(url, params);
    }
}
