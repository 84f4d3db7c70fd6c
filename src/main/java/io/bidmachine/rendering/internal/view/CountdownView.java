/*
 * A countdown timed against an uptime deadline instead of by counting ticks, so handler delays do
 * not make it drift. start sets the remaining time from the duration. pause stores what is left,
 * and resume sets a new deadline from it. reset stops the countdown and shows the full duration.
 * All ticks run on the main looper.
 */
package io.bidmachine.rendering.internal.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shows the whole seconds left of a countdown and tells its listener when it reaches zero.
 */
public class CountdownView extends TextView {

    public interface OnFinishListener {

        void onFinish();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tickTask = this::tick;
    private OnFinishListener listener;
    private int durationSec;
    private long remainingMs;
    private long deadline;
    private boolean running;
    private boolean paused;

    public CountdownView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setListener(OnFinishListener listener) {
        this.listener = listener;
    }

    public void setDuration(int durationSec) {
        this.durationSec = durationSec;
    }

    public void start() {
        handler.removeCallbacks(tickTask);
        // A new duration takes effect only at the next start or reset.
        remainingMs = durationSec * 1000L;
        running = true;
        paused = false;
        schedule();
    }

    public void pause() {
        if (running && !paused) {
            paused = true;
            handler.removeCallbacks(tickTask);
            // The remaining time is taken from the deadline, so resume continues from the exact
            // millisecond reached.
            remainingMs = Math.max(0, deadline - SystemClock.uptimeMillis());
        }
    }

    public void resume() {
        if (running && paused) {
            paused = false;
            schedule();
        }
    }

    public void reset() {
        handler.removeCallbacks(tickTask);
        running = false;
        paused = false;
        remainingMs = durationSec * 1000L;
        showRemaining();
    }

    private void schedule() {
        deadline = SystemClock.uptimeMillis() + remainingMs;
        // Ticking at once shows the value immediately. A zero duration finishes straight away.
        tick();
    }

    private void tick() {
        remainingMs = Math.max(0, deadline - SystemClock.uptimeMillis());
        showRemaining();
        if (remainingMs == 0) {
            running = false;
            if (listener != null) {
                listener.onFinish();
            }
            return;
        }
        // Times the next tick to when the shown number changes. With 2300 ms left the text shows
        // 3, and the next tick comes in 300 ms, when 2000 ms remain and the text shows 2. An exact
        // multiple of 1000 waits a full second.
        long untilNextSecond = remainingMs % 1000;
        handler.postDelayed(tickTask, untilNextSecond == 0 ? 1000 : untilNextSecond);
    }

    private void showRemaining() {
        // Rounds up, so 1 ms left shows 1, and 0 appears only when the countdown finishes.
        setText(String.valueOf((remainingMs + 999) / 1000));
    }
}
