/*
 * Base of elements shown in a holder view. The constructor keeps only the callback and the event
 * tracker. Context, repository and params are passed through for subclasses to use themselves.
 * getListener and getController expose the two kept values under other names. The hooks besides
 * the abstract ones default to no-ops.
 */
package io.bidmachine.rendering.internal.adform;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import io.bidmachine.rendering.internal.event.EventTracker;
import io.bidmachine.rendering.internal.repository.Repository;
import io.bidmachine.rendering.model.AdElementParams;

/**
 * An element of an ad that the ad shows in a holder view and controls through its tracker.
 */
public abstract class BaseAdElement {

    /**
     * The receiver of onFinished, returned by getListener.
     */
    private final AdElementCallback callback;
    /**
     * The ad side that can register this element, returned by getController.
     */
    private final EventTracker eventTracker;

    /**
     * Subclasses build their views from the context and take from the repository and params what
     * they show.
     */
    public BaseAdElement(Context context,
                         Repository repository,
                         AdElementParams params,
                         AdElementCallback callback,
                         EventTracker eventTracker) {
        this.callback = callback;
        this.eventTracker = eventTracker;
    }

    public AdElementCallback getListener() {
        return callback;
    }

    public EventTracker getController() {
        return eventTracker;
    }

    public abstract void show(ViewGroup holderView);

    public abstract void pause();

    public abstract void resume();

    public abstract View getView();

    /**
     * Called by the ad once it has taken the element in.
     */
    public void onAttachedToAd() {
    }

    /**
     * No-op unless a subclass overrides it. The start time arrives as text, not as a number.
     */
    public void startCountdown(String startTime) {
    }

    /**
     * Protected no-op hook that subclasses may override to return to their initial state.
     */
    protected void reset() {
    }
}
