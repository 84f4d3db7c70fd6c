/*
 * Holds a snapshot of accessibility settings: captioning, large pointer icon, reduced bright
 * colors and font scale. It is a value type, and equals and hashCode compare all four fields in
 * the same order.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AccessibilitySignal {
    public final boolean captioningEnabled;
    public final boolean largePointerIcon;
    public final boolean reduceBrightColors;
    public final float fontScale;

    public AccessibilitySignal(boolean captioningEnabled, boolean largePointerIcon, boolean reduceBrightColors, float fontScale) {
        this.captioningEnabled = captioningEnabled;
        this.largePointerIcon = largePointerIcon;
        this.reduceBrightColors = reduceBrightColors;
        this.fontScale = fontScale;
    }

    public final boolean isCaptioningEnabled() {
        return this.captioningEnabled;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccessibilitySignal)) {
            return false;
        } else {
            // The three flags are checked first, and the float is compared last.
            AccessibilitySignal signal = (AccessibilitySignal)other;
            if (this.captioningEnabled != signal.captioningEnabled) {
                return false;
            } else if (this.largePointerIcon != signal.largePointerIcon) {
                return false;
            } else if (this.reduceBrightColors != signal.reduceBrightColors) {
                return false;
            } else {
                // Float.compare is used here instead of ==. With it, two NaN scales count as
                // equal, while 0.0f and -0.0f do not, which matches floatToIntBits in hashCode.
                return Float.compare(this.fontScale, signal.fontScale) == 0;
            }
        }
    }

    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public int hashCode() {
        // The hash combines the fields in the same order as equals. For example, true, false, true
        // and 1.0f give ((1·31+0)·31+1)·31 + 1065353216 = 1065383038.
        int result = this.captioningEnabled ? 1 : 0;
        result = result * 31 + (this.largePointerIcon ? 1 : 0);
        result = result * 31 + (this.reduceBrightColors ? 1 : 0);
        return result * 31 + Float.floatToIntBits(this.fontScale);
    }

    public final boolean isLargePointerIcon() {
        return this.largePointerIcon;
    }

    public final boolean isReduceBrightColors() {
        return this.reduceBrightColors;
    }

    @Override
    @NotNull
    public String toString() {
        // The labels printed here differ from the field names, so logs read
        // accessibilityCaptioningEnabled and not captioningEnabled.
        return "AccessibilitySignal(accessibilityCaptioningEnabled=" + this.captioningEnabled + ", accessibilityLargePointerIcon=" + this.largePointerIcon + ", reduceBrightColorsActivated=" + this.reduceBrightColors + ", fontScale=" + this.fontScale + ")";
    }
}
