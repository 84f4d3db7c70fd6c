/*
 * Uploads persisted events to a backend and records when the next attempt may run. enqueueUpload
 * hands work to the executor. uploadWithCleanup purges expired events, then either reschedules the
 * job when offline or calls attemptUpload. attemptUpload drains the store batch by batch, and each
 * store or metrics access goes through the Synchronizer. A transient error stops the loop, records
 * the failure and schedules a retry. Any other status deletes the batch. After all batches are
 * drained, the next-attempt time is stored as now plus the largest wait any OK response asked for.
 */
package uploader;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import encoding.Encoding;

import transport.EncodedPayload;
import transport.TransportContext;
import transport.TransportRequest;

import backend.BackendRegistry;
import backend.BackendRequest;
import backend.BackendResponse;
import backend.TransportBackend;

import metrics.DropReason;
import metrics.MetricsSnapshot;

import logging.Logger;

import store.EventStore;
import store.EventStoreMetrics;
import store.PersistedEvent;

import synchronization.SynchronizationException;
import synchronization.Synchronizer;

import time.Clock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class EventUploader {
    private final Context context;
    private final BackendRegistry backendRegistry;
    private final EventStore eventStore;
    private final Executor executor;
    private final Synchronizer synchronizer;
    /**
     * The wall clock sets request timestamps and next-attempt times; the monotonic clock sets only
     * request uptime.
     */
    private final Clock wallClock;
    private final Clock monotonicClock;
    /**
     * Metrics store: buildUploadRequest snapshots it, an OK send of those metrics resets it, and
     * invalid payloads add drop counts to it.
     */
    private final EventStoreMetrics eventLog;
    private final JobScheduler jobScheduler;

    public EventUploader(
            Context context,
            BackendRegistry backendRegistry,
            EventStore eventStore,
            JobScheduler jobScheduler,
            Executor executor,
            Synchronizer synchronizer,
            Clock wallClock,
            Clock monotonicClock,
            EventStoreMetrics eventLog) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.jobScheduler = jobScheduler;
        this.executor = executor;
        this.synchronizer = synchronizer;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.eventLog = eventLog;
    }

    private Boolean hasPendingEvents(TransportContext ctx) {
        return eventStore.hasPendingEvents(ctx);
    }

    private Iterable<PersistedEvent> loadEvents(TransportContext ctx) {
        return eventStore.loadBatch(ctx);
    }

    /**
     * Marks the batch as failed and stores the next-attempt time as wall time plus the wait, e.g.
     * 1000000 + 0 gives 1000000. It returns null only to serve as a Synchronizer.execute result.
     */
    private Object scheduleRetryAfterFailure(
            Iterable<PersistedEvent> events, TransportContext ctx, long nextRequestWaitMillis) {
        eventStore.recordFailure(events);
        eventStore.recordNextAttempt(ctx, this.wallClock.getTime() + nextRequestWaitMillis);
        return null;
    }

    private Object scheduleNextAttempt(TransportContext ctx, long nextRequestWaitMillis) {
        eventStore.recordNextAttempt(ctx, this.wallClock.getTime() + nextRequestWaitMillis);
        return null;
    }

    /**
     * Schedules the job for the following attempt, e.g. attempt 2 schedules attempt 3.
     */
    private Object scheduleAttempt(TransportContext ctx, int attemptNumber) {
        jobScheduler.schedule(ctx, attemptNumber + 1);
        return null;
    }

    /**
     * Cleanup runs on every call, even when offline. If the Synchronizer fails, the next attempt
     * is scheduled directly without it. The callback runs in finally, so it fires even when
     * another exception propagates.
     */
    private void uploadWithCleanup(TransportContext ctx, int attemptNumber, Runnable callback) {
        try {
            this.synchronizer.execute(this.eventStore::cleanupExpired);
            if (!isNetworkAvailable()) {
                this.synchronizer.execute(() -> this.scheduleAttempt(ctx, attemptNumber));
            } else {
                this.attemptUpload(ctx, attemptNumber);
            }
        } catch (SynchronizationException e) {
            jobScheduler.schedule(ctx, attemptNumber + 1);
        } finally {
            callback.run();
        }
    }

    private Object markEventsSent(Iterable<PersistedEvent> batch) {
        eventStore.deleteEvents(batch);
        return null;
    }

    private Object resetEventLog() {
        eventLog.reset();
        return null;
    }

    /**
     * Records each transport's dropped count under the INVALID_PAYLOD reason.
     */
    private Object logDroppedEvents(Map<String, Integer> countsPerTransport) {
        for (Map.Entry<String, Integer> entry : countsPerTransport.entrySet()) {
            eventLog.recordDropped(
                    entry.getValue(),
                    DropReason.Reason.INVALID_PAYLOD,
                    entry.getKey());
        }

        return null;
    }

    /**
     * Takes the metrics snapshot under the Synchronizer and builds a proto-encoded request named
     * GDT_CLIENT_METRICS, which the backend then decorates.
     */
    @VisibleForTesting
    public TransportRequest buildUploadRequest(TransportBackend backend) {
        MetricsSnapshot metricsSnapshot = this.synchronizer.execute(this.eventLog::snapshot);

        return backend.decorate(
                TransportRequest.builder()
                        .setTimestamp(this.wallClock.getTime())
                        .setUptime(this.monotonicClock.getTime())
                        .setTransportName("GDT_CLIENT_METRICS")
                        .setEncodedPayload(
                                new EncodedPayload(Encoding.of("proto"), metricsSnapshot.getPayload()))
                        .build());
    }

    /**
     * Returns false when there is no active network or the active one is not connected.
     */
    boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return (activeNetworkInfo != null && activeNetworkInfo.isConnected());
    }

    /**
     * Returns the last batch's response, or OK(0) when nothing is pending.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public BackendResponse attemptUpload(TransportContext ctx, int attemptNumber) {
        // May be null for an unknown backend name; each batch then gets a fatal error.
        TransportBackend backend = this.backendRegistry.get(ctx.getBackendName());

        BackendResponse result = BackendResponse.ok(0);
        long nextRequestMillis = 0;

        while (
                this.synchronizer.execute(
                        () -> hasPendingEvents(ctx))) {
            Iterable<PersistedEvent> batch =
                    this.synchronizer.execute(
                            () -> loadEvents(ctx));

            // Returns without storing a next-attempt time.
            if (!batch.iterator().hasNext()) {
                return result;
            }

            // A fatal error is not transient, so control reaches the else branch below, which
            // deletes the batch with no metrics reset and no drop logging.
            if (backend == null) {
                Logger.warning(
                        "Uploader", "Unknown backend for %s, deleting event batch for it...", ctx);
                result = BackendResponse.fatalError();
            } else {
                List<TransportRequest> toSend = new ArrayList<>();
                for (PersistedEvent persistedEvent : batch) {
                    toSend.add(persistedEvent.getEvent());
                }

                // The metrics request goes last, after the batch's events.
                if (ctx.shouldIncludeMetrics()) {
                    toSend.add(buildUploadRequest(backend));
                }

                result =
                        backend.send(
                                BackendRequest.builder().events(toSend).extras(ctx.getExtras()).build());
            }

            // The retry uses the largest wait from earlier OK batches in this call, which is 0 on
            // the first batch. Later batches stay in the store for the retry.
            if (result.getStatus() == BackendResponse.Status.TRANSIENT_ERROR) {
                // The lambda needs an effectively final copy.
                long finalNextRequestMillis = nextRequestMillis;
                this.synchronizer.execute(
                        () -> scheduleRetryAfterFailure(batch, ctx, finalNextRequestMillis));
                jobScheduler.schedule(ctx, attemptNumber + 1, true);
                return result;
            } else {
                // Every status other than TRANSIENT_ERROR removes the batch from the store.
                this.synchronizer.execute(
                        () -> markEventsSent(batch));

                if (result.getStatus() == BackendResponse.Status.OK) {
                    // Keeps the largest wait, e.g. responses asking for 500 then 200 leave 500.
                    nextRequestMillis = Math.max(nextRequestMillis, result.getNextRequestWaitMillis());

                    if (ctx.shouldIncludeMetrics()) {
                        // Metrics are reset only after an OK send that included them.
                        this.synchronizer.execute(this::resetEventLog);
                    }
                } else if (result.getStatus() == BackendResponse.Status.INVALID_PAYLOAD) {
                    // Counts events per transport name, e.g. transports A, A, B give {A=2, B=1}.
                    Map<String, Integer> countsPerTransport = new HashMap<>();

                    for (PersistedEvent persistedEvent : batch) {
                        String transport = persistedEvent.getEvent().getTransportName();
                        if (!countsPerTransport.containsKey(transport)) {
                            countsPerTransport.put(transport, 1);
                        } else {
                            countsPerTransport.put(transport, countsPerTransport.get(transport) + 1);
                        }
                    }

                    this.synchronizer.execute(() -> logDroppedEvents(countsPerTransport));
                }
            }
        }

        // The lambda needs an effectively final copy.
        long finalNextRequestMillis = nextRequestMillis;
        // Reached only once no events are pending, and stores wall time plus the largest OK wait.
        this.synchronizer.execute(
                () -> scheduleNextAttempt(ctx, finalNextRequestMillis));

        return result;
    }

    /**
     * Returns at once; the upload and then the callback run on the executor.
     */
    public void enqueueUpload(TransportContext ctx, int attemptNumber, Runnable callback) {
        this.executor.execute(
                () -> uploadWithCleanup(ctx, attemptNumber, callback));
    }
}
