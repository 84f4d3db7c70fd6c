/*
 * Pairs an upload outcome with the wait before the next request; each factory fixes the status,
 * and only ok takes a wait.
 */
package backend;

/** How a backend took a batch, and how long to wait before the next request when it took it. */
public final class BackendResponse {
    public enum Status {
        OK,
        TRANSIENT_ERROR,
        FATAL_ERROR,
        INVALID_PAYLOAD
    }

    private final Status status;
    /**
     * Holds -1 for every status but OK, so a real wait exists only when the status is OK.
     */
    private final long nextRequestWaitMillis;

    private BackendResponse(Status status, long nextRequestWaitMillis) {
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    /**
     * Example: ok(30000) gives status OK and a wait of 30000; transientError() gives
     * TRANSIENT_ERROR and -1.
     */
    public static BackendResponse ok(long nextRequestWaitMillis) {
        return new BackendResponse(Status.OK, nextRequestWaitMillis);
    }

    public static BackendResponse transientError() {
        return new BackendResponse(Status.TRANSIENT_ERROR, -1);
    }

    public static BackendResponse fatalError() {
        return new BackendResponse(Status.FATAL_ERROR, -1);
    }

    public static BackendResponse invalidPayload() {
        return new BackendResponse(Status.INVALID_PAYLOAD, -1);
    }

    public Status getStatus() {
        return status;
    }

    public long getNextRequestWaitMillis() {
        return nextRequestWaitMillis;
    }
}
