/*
 * Keeps one operational metrics config, built once at class load, that every caller of the getter
 * receives.
 */
package com.moloco.sdk.internal.configs;

import org.jetbrains.annotations.NotNull;

/**
 * A class that holds default configurations.
 */
public final class SdkConfigDefaults {

    @NotNull
    public static final OperationalMetricsConfig defaultConfig = new OperationalMetricsConfig(
            false,
            "",
            600
    );

    @NotNull
    public static final OperationalMetricsConfig getDefaultConfig() {
        return defaultConfig;
    }
}
