// Stand-in for the event backend's client to its outside server: posts each batch as JSON to an endpoint (127.0.0.1 in tests).
package backend;

import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import transport.TransportRequest;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Answers by the server's HTTP status: 200 is OK with the wait of its Next-Request-Wait-Millis
 * header, 400 an invalid payload, 404, 429 and 5xx (and no answer) a transient error, any other a
 * fatal error.
 */
public class HttpBackend implements TransportBackend {
    private final URL endpoint;

    public HttpBackend(URL endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public TransportRequest decorate(TransportRequest event) {
        // The server takes events as they are; it adds no fields.
        return event;
    }

    @Override
    public BackendResponse send(BackendRequest request) {
        try {
            JSONArray events = new JSONArray();
            for (TransportRequest event : request.getEvents()) {
                events.put(new JSONObject()
                        .put("transportName", event.getTransportName())
                        .put("timestamp", event.getTimestamp())
                        .put("uptime", event.getUptime())
                        .put("encoding", event.getEncodedPayload().getEncoding().getName())
                        .put("payload", base64(event.getEncodedPayload().getBytes())));
            }
            byte[] body = new JSONObject()
                    .put("extras", base64(request.getExtras()))
                    .put("events", events)
                    .toString()
                    .getBytes(StandardCharsets.UTF_8);

            HttpURLConnection connection = (HttpURLConnection) endpoint.openConnection();
            try {
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
                int code = connection.getResponseCode();
                if (code == 200) {
                    return BackendResponse.ok(connection.getHeaderFieldLong("Next-Request-Wait-Millis", 0));
                } else if (code == 400) {
                    return BackendResponse.invalidPayload();
                } else if (code == 404 || code == 429 || code >= 500) {
                    return BackendResponse.transientError();
                }
                return BackendResponse.fatalError();
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return BackendResponse.transientError();
        } catch (JSONException e) {
            return BackendResponse.fatalError();
        }
    }

    private static Object base64(byte[] bytes) {
        return bytes == null ? JSONObject.NULL : Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
