/*
 * Holds a battery snapshot: the maximum level, a status code and the power-save flag. Equality
 * checks all three fields in declaration order, and the hash mixes them in the same order, so
 * equal objects hash alike.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BatteryInfoSignal {
    public final int maxBatteryLevel;
    public final int batteryStatus;
    public final boolean isPowerSaveMode;

    public BatteryInfoSignal(int maxBatteryLevel, int batteryStatus, boolean isPowerSaveMode) {
        this.maxBatteryLevel = maxBatteryLevel;
        this.batteryStatus = batteryStatus;
        this.isPowerSaveMode = isPowerSaveMode;
    }

    public final int getBatteryStatus() {
        return this.batteryStatus;
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatteryInfoSignal)) {
            return false;
        } else {
            final BatteryInfoSignal signal = (BatteryInfoSignal) other;
            // The checks stop at the first field that differs, and the power-save flag decides
            // only when both ints match.
            if (this.maxBatteryLevel != signal.maxBatteryLevel) {
                return false;
            } else if (this.batteryStatus != signal.batteryStatus) {
                return false;
            } else {
                return this.isPowerSaveMode == signal.isPowerSaveMode;
            }
        }
    }

    public final boolean isPowerSaveMode() {
        return this.isPowerSaveMode;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and then adds the next field. For example, 100, 2 and true
        // give (100·31+2)·31+1 = 96163.
        return (((this.maxBatteryLevel * 31) + this.batteryStatus) * 31) + (this.isPowerSaveMode ? 1 : 0);
    }

    public final int getMaxBatteryLevel() {
        return this.maxBatteryLevel;
    }

    @Override
    @NotNull
    public String toString() {
        return "BatteryInfoSignal(maxBatteryLevel=" + this.maxBatteryLevel + ", batteryStatus=" + this.batteryStatus + ", isPowerSaveMode=" + this.isPowerSaveMode + ")";
    }
}
