/*
 * Schedules one Android job per TransportContext to run the given job service for the context's
 * next upload. The delay is the larger of the time left until the EventStore's next attempt and a
 * backoff based on the attempt number. The job's extras hold the context's fields and the attempt
 * number.
 */
package uploader;

import android.app.job.JobInfo;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;
import android.util.Base64;

import store.EventStore;
import time.Clock;
import transport.TransportContext;

/**
 * Schedules a transport context's next upload with Android's JobScheduler: one job per context,
 * run by the given job service once a network is up, not before the store's next attempt time and
 * later with each attempt.
 */
public class JobScheduler {
    static final String BACKEND_NAME = "backendName";
    static final String EXTRAS = "extras";
    static final String INCLUDE_METRICS = "includeMetrics";
    static final String ATTEMPT_NUMBER = "attemptNumber";
    private static final long BACKOFF_MILLIS = 30_000;
    private static final int MAX_BACKOFF_DOUBLINGS = 10;

    private final Context context;
    private final ComponentName jobService;
    private final EventStore eventStore;
    private final Clock wallClock;

    public JobScheduler(Context context, ComponentName jobService, EventStore eventStore, Clock wallClock) {
        this.context = context;
        this.jobService = jobService;
        this.eventStore = eventStore;
        this.wallClock = wallClock;
    }

    public void schedule(TransportContext ctx, int attemptNumber) {
        schedule(ctx, attemptNumber, false);
    }

    /** Unless forced, a job already pending for the context is kept. */
    public void schedule(TransportContext ctx, int attemptNumber, boolean force) {
        android.app.job.JobScheduler scheduler =
                (android.app.job.JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Equal contexts give the same id, so unless forced the one pending job for a context is
        // kept; otherwise JobScheduler replaces any pending job with the same id.
        int jobId = ctx.hashCode();
        if (!force && scheduler.getPendingJob(jobId) != null) {
            return;
        }
        // 30 s after the first attempt, doubling with each further one.
        long backoff = BACKOFF_MILLIS << Math.min(Math.max(attemptNumber - 1, 0), MAX_BACKOFF_DOUBLINGS);
        // Backoff examples: attempt 1 or lower gives 30_000 ms, and attempt 3 gives 120_000 ms.
        // From attempt 11 on, the shift stays at 10, giving 30_720_000 ms. With the next attempt
        // 90 s ahead at attempt 2, the delay is max(90_000, 60_000) = 90_000 ms. With no recorded
        // time the difference is negative and the backoff wins.
        long delay = Math.max(eventStore.getNextAttempt(ctx) - wallClock.getTime(), backoff);

        PersistableBundle extras = new PersistableBundle();
        extras.putString(BACKEND_NAME, ctx.getBackendName());
        // The extras are stored as Base64 text without line breaks, since a PersistableBundle
        // holds no byte arrays; null extras leave the key out.
        if (ctx.getExtras() != null) {
            extras.putString(EXTRAS, Base64.encodeToString(ctx.getExtras(), Base64.NO_WRAP));
        }
        extras.putBoolean(INCLUDE_METRICS, ctx.shouldIncludeMetrics());
        extras.putInt(ATTEMPT_NUMBER, attemptNumber);
        scheduler.schedule(
                new JobInfo.Builder(jobId, jobService)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .setMinimumLatency(delay)
                        .setExtras(extras)
                        .build());
    }
}
