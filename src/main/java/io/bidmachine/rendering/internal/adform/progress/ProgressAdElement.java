/*
 * Displays a progress indicator as an ad element. It has nothing to fetch, so loadContent reports
 * it loaded at once. Playback position updates go straight to its ProgressView, and pause, resume
 * and container placement use the shared AdElementUtils helpers.
 */
package io.bidmachine.rendering.internal.adform.progress;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import io.bidmachine.rendering.internal.AdElementUtils;
import io.bidmachine.rendering.internal.adform.AdElement;
import io.bidmachine.rendering.internal.adform.AdElementHelper;
import io.bidmachine.rendering.internal.event.AdEventListener;
import io.bidmachine.rendering.internal.repository.MediaRepository;
import io.bidmachine.rendering.internal.view.ProgressView;
import io.bidmachine.rendering.model.AdElementParams;

public class ProgressAdElement extends AdElement {

    /**
     * Created with the element and returned as its view for the element's whole life.
     */
    private final ProgressView progressView;

    public ProgressAdElement(Context context,
                             MediaRepository networkFetcher,
                             AdElementParams params,
                             AdElementHelper helper,
                             AdEventListener listener) {
        super(context, networkFetcher, params, helper, listener);
        progressView = new ProgressView(context);
    }

    @Override
    public void updateProgress(long position, long timeRemaining, float offset) {
        // Position, time remaining and offset are passed on without any change here.
        progressView.updateProgress(position, timeRemaining, offset);
    }

    @Override
    public void loadContent() {
        // There is no content to load, so success is reported immediately.
        getElementListener().onLoaded(this);
    }

    @Override
    public void pause() {
        AdElementUtils.pause(this);
    }

    @Override
    public void resume() {
        AdElementUtils.resume(this);
    }

    @Override
    public View getView() {
        return progressView;
    }

    @Override
    public void addToContainer(ViewGroup container) {
        AdElementUtils.addToContainer(this, container);
    }
}
