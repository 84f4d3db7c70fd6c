/*
 * Runs EventUploader end to end under Robolectric against a local HttpServer that answers
 * according to the transport names in each body. Time is fixed at NOW and the executor runs work
 * on the calling thread, so each enqueueUpload has finished, callback included, by the time it
 * returns. The first test goes through a 400, two 200s carrying client metrics, a 503 and an
 * unknown backend, checking what the store keeps, when it may next send and which retry job the
 * platform holds. The second test removes the network and checks that expired events are still
 * cleaned and that a retry is scheduled.
 */
package uploader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;

import backend.BackendRegistry;
import backend.HttpBackend;
import com.sun.net.httpserver.HttpServer;
import encoding.Encoding;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import store.EventStore;
import store.EventStoreMetrics;
import synchronization.Synchronizer;
import transport.EncodedPayload;
import transport.TransportContext;
import transport.TransportRequest;

@RunWith(RobolectricTestRunner.class)
public class EventUploaderTest {
    /**
     * A fixed clock makes waits land exactly: a 300 ms wait gives a next attempt of NOW + 300.
     */
    private static final long NOW = 1_000_000;

    private final List<String> bodies = new ArrayList<>();
    private final AtomicInteger callbacks = new AtomicInteger();
    private HttpServer server;
    private Application app;
    private EventStore store;
    private EventStoreMetrics metrics;
    /**
     * This is the platform scheduler, written in full because JobScheduler alone here names the
     * uploader's own class.
     */
    private android.app.job.JobScheduler jobs;
    private EventUploader uploader;

    @Before
    public void setUp() throws Exception {
        // The server answers from the transport names it is sent: busy -> 503, invalid -> 400, else
        // 200 with a wait of 100 ms per event.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            bodies.add(body);
            int code = 200;
            if (body.contains("\"transportName\":\"busy\"")) {
                code = 503;
            } else if (body.contains("\"transportName\":\"invalid\"")) {
                code = 400;
            } else {
                // With limit -1 the split keeps empty trailing parts, so n names always give n + 1
                // parts: three events, the metrics event included, give 4 parts, so 3 events and a
                // wait of 300.
                int events = body.split("\"transportName\"", -1).length - 1;
                exchange.getResponseHeaders().add("Next-Request-Wait-Millis", String.valueOf(100 * events));
            }
            exchange.sendResponseHeaders(code, -1);
            exchange.close();
        });
        server.start();

        app = RuntimeEnvironment.getApplication();
        // The offline test puts one event at NOW - 60_001, a millisecond past the 60_000 given
        // here, and expects it to be cleaned as expired.
        store = new EventStore(() -> NOW, 60_000, 2);
        metrics = new EventStoreMetrics();
        JobScheduler jobScheduler = new JobScheduler(app, new ComponentName(app, "uploader.UploadJob"), store, () -> NOW);
        URL endpoint = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        uploader = new EventUploader(app, new BackendRegistry(Map.of("http", new HttpBackend(endpoint))), store,
                jobScheduler, Runnable::run, new Synchronizer(1000), () -> NOW, () -> 5, metrics);
        jobs = (android.app.job.JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void add(TransportContext ctx, String transportName, long timestamp) {
        store.persist(ctx, TransportRequest.builder().setTransportName(transportName).setTimestamp(timestamp)
                .setEncodedPayload(new EncodedPayload(Encoding.of("proto"), new byte[] {7})).build());
    }

    /**
     * Checks that the last event of a body is the client-metrics one and returns its payload.
     */
    private static String metricsPayload(String body) throws Exception {
        JSONArray events = new JSONObject(body).getJSONArray("events");
        JSONObject last = events.getJSONObject(events.length() - 1);
        assertEquals("GDT_CLIENT_METRICS", last.getString("transportName"));
        return last.getString("payload");
    }

    @Test
    public void uploadsBatchesAndHandlesEachAnswer() throws Exception {
        TransportContext invalid = new TransportContext("http", null, false);
        add(invalid, "invalid", NOW);
        add(invalid, "ok", NOW);
        uploader.enqueueUpload(invalid, 0, callbacks::incrementAndGet);
        // Both events went in one request, since bodies only reaches 3 after two more requests
        // below. The 400 that request drew is expected to drop the whole batch, ok event included,
        // with no retry.
        assertFalse(store.hasPendingEvents(invalid));

        // Two batches with the metrics request: the first carries the invalid batch's drops.
        TransportContext withMetrics = new TransportContext("http", new byte[] {1}, true);
        add(withMetrics, "ok", NOW);
        add(withMetrics, "ok", NOW);
        add(withMetrics, "ok", NOW);
        uploader.enqueueUpload(withMetrics, 0, callbacks::incrementAndGet);
        assertEquals(3, bodies.size());
        // The invalid batch's drops have already been reported once, so only the first of these
        // two requests should carry a non-empty metrics payload.
        assertNotEquals("", metricsPayload(bodies.get(1)));
        assertEquals("", metricsPayload(bodies.get(2)));
        assertFalse(store.hasPendingEvents(withMetrics));
        // 300 is the wait for a request of three events, with the metrics event counted. After
        // sending, the metrics are expected to be reset and no retry job to be made.
        assertEquals(NOW + 300, store.getNextAttempt(withMetrics));
        assertEquals(0, metrics.snapshot().getPayload().length);
        assertTrue(jobs.getAllPendingJobs().isEmpty());

        TransportContext busy = new TransportContext("http", new byte[] {2}, false);
        add(busy, "busy", NOW);
        uploader.enqueueUpload(busy, 2, callbacks::incrementAndGet);
        // A 503 is expected to keep the event with one failed attempt and to leave its next
        // attempt at NOW. It should also schedule a job under the context's hashCode for attempt 2
        // + 1 = 3.
        assertEquals(1, store.loadBatch(busy).iterator().next().getFailedAttempts());
        assertEquals(NOW, store.getNextAttempt(busy));
        JobInfo job = jobs.getPendingJob(busy.hashCode());
        assertEquals(3, job.getExtras().getInt(JobScheduler.ATTEMPT_NUMBER));

        // No backend is registered under gone, so the events are dropped and nothing is sent,
        // leaving bodies at 4; each of the four uploads has called back once.
        TransportContext unknown = new TransportContext("gone", null, false);
        add(unknown, "ok", NOW);
        uploader.enqueueUpload(unknown, 0, callbacks::incrementAndGet);
        assertFalse(store.hasPendingEvents(unknown));
        assertEquals(4, bodies.size());
        assertEquals(4, callbacks.get());
    }

    @Test
    public void offlineCleansExpiredAndReschedules() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network nothing is sent, yet the expired event is removed and a retry job
        // is scheduled for attempt 0 + 1 = 1.
        shadowOf(cm).setActiveNetworkInfo(null);
        TransportContext ctx = new TransportContext("http", null, false);
        add(ctx, "old", NOW - 60_001);
        add(ctx, "ok", NOW);
        uploader.enqueueUpload(ctx, 0, callbacks::incrementAndGet);
        List<String> left = new ArrayList<>();
        store.loadBatch(ctx).forEach(event -> left.add(event.getEvent().getTransportName()));
        assertEquals(List.of("ok"), left);
        assertTrue(bodies.isEmpty());
        assertEquals(1, jobs.getPendingJob(ctx.hashCode()).getExtras().getInt(JobScheduler.ATTEMPT_NUMBER));
        assertEquals(1, callbacks.get());
    }
}
