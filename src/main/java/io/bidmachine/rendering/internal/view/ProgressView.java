/*
 * Uses 1000 steps rather than percent, so the fill moves in tenths of a percent.
 */
package io.bidmachine.rendering.internal.view;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * Horizontal bar of the share of a timeline already played.
 */
public class ProgressView extends ProgressBar {

    static final int MAX = 1000;

    public ProgressView(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
        setMax(MAX);
    }

    /**
     * The offset is the share of the bar already filled when the position is 0; the rest is
     * filled as position grows towards position + timeRemaining.
     */
    public void updateProgress(long position, long timeRemaining, float offset) {
        long total = position + timeRemaining;
        float played = total > 0 ? (float) position / total : 0f;
        // With offset 0.2, position 3000 and timeRemaining 7000, played is 0.3, so progress is
        // round(1000 × (0.2 + 0.8 × 0.3)) = 440. A zero total shows only the offset.
        setProgress(Math.round(MAX * (offset + (1f - offset) * played)));
    }
}
