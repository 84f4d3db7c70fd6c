/*
 * Names the reasons for which events are counted as dropped; EventStoreMetrics writes a reason by
 * its ordinal.
 */
package metrics;

/** Why events were dropped without being sent. */
public final class DropReason {
    public enum Reason {
        /** The backend refused the events' payload. */
        INVALID_PAYLOD
    }

    private DropReason() {}
}
