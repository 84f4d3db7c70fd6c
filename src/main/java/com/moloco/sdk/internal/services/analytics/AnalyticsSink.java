package com.moloco.sdk.internal.services.analytics;

/**
 * Interface for recording values in a sink.
 */
public interface AnalyticsSink {

    /**
     * Records one value; recordRange records two values as a pair.
     */
    void recordValue(long value);

    /**
     * Records a pair of values.
     */
    void recordRange(long value0, long value1);
}
