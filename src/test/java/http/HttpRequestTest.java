package http;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    @Test
    public void getSendsQueryAndHeadersAndReturnsStatusAndBody() throws Exception {
        // A self-signed key for 127.0.0.1, made by the JDK's keytool.
        File store = new File(System.getProperty("java.io.tmpdir"), "https-test-" + System.nanoTime() + ".p12");
        // The subject alternative name carries the loopback IP, so the host check passes when
        // connecting by address; a zero exit code means the keystore file was written.
        assertEquals(0, new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "s", "-keyalg", "EC", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1",
                "-validity", "1", "-keystore", store.getPath(), "-storepass", "secret").start().waitFor());
        // The key material is in memory once loaded, so the temporary file can be removed at once.
        KeyStore keys = KeyStore.getInstance(store, "secret".toCharArray());
        store.delete();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("PKIX");
        kmf.init(keys, "secret".toCharArray());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance("PKIX");
        // The same store feeds the trust managers, so the client accepts exactly the self-signed
        // certificate the server presents.
        tmf.init(keys);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);

        // Port 0 asks the system for a free port; the real one is read back from getAddress() when
        // the URL is built.
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        // The handler echoes the method, the raw query and the X-Token header in one line, so a
        // single body comparison checks all three.
        server.createContext("/ping", exchange -> {
            byte[] body = (exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawQuery() + " "
                    + exchange.getRequestHeaders().getFirst("X-Token")).getBytes("UTF-8");
            // A non-200 status shows the code is read from the response rather than assumed.
            exchange.sendResponseHeaders(201, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The default factory is static for the whole JVM, so it is saved here and put back in
        // finally; otherwise later tests would keep trusting only this test key.
        SSLSocketFactory defaultFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
        try {
            Map<String, String> params = new LinkedHashMap<>();
            params.put("q", "x y");
            params.put("empty", null);
            HttpResponse response = new HttpRequestFactory()
                    .newRequest("https://127.0.0.1:" + server.getAddress().getPort() + "/ping?v=1", params)
                    .addHeader("X-Token", "t1")
                    .execute();
            assertEquals(201, response.getStatusCode());
            // The query already in the URL stays first, then params follow in LinkedHashMap order.
            // The space in "x y" arrives as "+", and the null value becomes "empty=" with nothing
            // after the sign.
            assertEquals("GET v=1&q=x+y&empty= t1", response.getBody());
        } finally {
            server.stop(0);
            HttpsURLConnection.setDefaultSSLSocketFactory(defaultFactory);
        }
    }
}
