/*
 * Base of loadable elements. Subclasses implement loading, view access, pause and resume, and
 * report load and show results through the AdElementHelper. Media events go through the
 * AdEventListener. The other lifecycle hooks default to no-ops, so only elements with playback or
 * reloadable content need to override them.
 */
package io.bidmachine.rendering.internal.adform;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import io.bidmachine.rendering.internal.event.AdEventListener;
import io.bidmachine.rendering.internal.repository.MediaRepository;
import io.bidmachine.rendering.model.AdElementParams;

/**
 * An element whose content is loaded from its params' source and then shown in a container.
 */
public abstract class AdElement {

    private final Context context;
    private final MediaRepository repository;
    private final AdElementParams params;
    /**
     * Receives load, show and click results. It is exposed through getElementListener, not under
     * its own name.
     */
    private final AdElementHelper helper;
    private final AdEventListener listener;

    public AdElement(Context context,
                     MediaRepository repository,
                     AdElementParams params,
                     AdElementHelper helper,
                     AdEventListener listener) {
        this.context = context;
        this.repository = repository;
        this.params = params;
        this.helper = helper;
        this.listener = listener;
    }

    public Context getContext() {
        return context;
    }

    public MediaRepository getRepository() {
        return repository;
    }

    public AdElementParams getParams() {
        return params;
    }

    /**
     * Returns the helper, not an AdEventListener; that one comes from getEventListener.
     */
    public AdElementHelper getElementListener() {
        return helper;
    }

    public AdEventListener getEventListener() {
        return listener;
    }

    public abstract void loadContent();

    public abstract void pause();

    public abstract void resume();

    public abstract View getView();

    public abstract void addToContainer(ViewGroup container);

    /**
     * Default no-op. HtmlAdElement overrides start and restart.
     */
    public void start() {
    }

    public void restart() {
    }

    public void complete() {
    }

    public void release() {
    }

    /**
     * Default no-op. ProgressView.updateProgress takes the same three values.
     */
    public void updateProgress(long position, long timeRemaining, float offset) {
    }

    /**
     * Clicks are forwarded to the helper with this element, and the helper decides what a click
     * does.
     */
    public void handleClick() {
        helper.onClicked(this);
    }

    /**
     * Protected teardown hook. HtmlAdElement overrides it to destroy its WebView.
     */
    protected void destroy() {
    }
}
