/*
 * Maps each metric key to its wire string, stored in value (for example, RetryAttempt sends
 * "attempt").
 */
package com.moloco.sdk.internal.client_metrics_data;

import org.jetbrains.annotations.NotNull;

public enum ClientMetricsKey {

    Reason("reason"),
    AdType("ad_type"),
    Result("result"),
    Country("country"),
    RetryAttempt("attempt");

    @NotNull
    public final String value;

    ClientMetricsKey(String text) {
        this.value = text;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
