/*
 * Wraps a CountdownView that the constructor builds once and that getView returns, and passes
 * pause, resume and reset straight to it. A countdown begins only through startCountdown, which
 * turns its string into a whole number of seconds. When the view finishes, the inner listener
 * passes that back to this element's listener. onAttachedToAd registers the element with the
 * controller, and show hands placement to ShowHelper.
 */
package io.bidmachine.rendering.internal.adform.countdown;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import io.bidmachine.rendering.internal.Logger;
import io.bidmachine.rendering.internal.ShowHelper;
import io.bidmachine.rendering.internal.adform.AdElementCallback;
import io.bidmachine.rendering.internal.adform.BaseAdElement;
import io.bidmachine.rendering.internal.event.EventTracker;
import io.bidmachine.rendering.internal.repository.Repository;
import io.bidmachine.rendering.internal.view.CountdownView;
import io.bidmachine.rendering.model.AdElementParams;
import io.bidmachine.rendering.utils.Utils;

/**
 * Ad element that shows a countdown view and notifies its listener when the countdown finishes.
 */
public class CountdownAdElement extends BaseAdElement {

    private final CountdownView countdownView;

    public CountdownAdElement(
            Context context,
            Repository repository,
            AdElementParams params,
            AdElementCallback callback,
            EventTracker eventTracker) {
        super(context, repository, params, callback, eventTracker);
        countdownView = new CountdownView(context);
        // The listener is attached here, before any start, so a finish of this view reaches
        // getListener.
        countdownView.setListener(new FinishListener());
    }

    @Override
    public void show(ViewGroup holderView) {
        ShowHelper.show(this, holderView);
    }

    @Override
    public void pause() {
        countdownView.pause();
    }

    @Override
    public void resume() {
        countdownView.resume();
    }

    @Override
    public View getView() {
        return countdownView;
    }

    @Override
    public void onAttachedToAd() {
        getController().register(this);
    }

    @Override
    protected void reset() {
        countdownView.reset();
    }

    @Override
    public void startCountdown(String startTime) {
        // A value such as "abc" or null parses to null; "15" parses to 15, which becomes the
        // duration.
        Integer durationSec = Utils.toIntOrNull(startTime);
        // On a failed parse the view is left as it was and nothing starts.
        if (durationSec == null) {
            Logger.log("Can't obtain time to start");
            return;
        }
        // The duration is set before start so that this run uses the new value.
        countdownView.setDuration(durationSec);
        countdownView.start();
    }

    private final class FinishListener implements CountdownView.OnFinishListener {

        @Override
        public void onFinish() {
            // Looks up the current listener when the finish happens rather than holding one from
            // construction.
            getListener().onFinished();
        }
    }

}
