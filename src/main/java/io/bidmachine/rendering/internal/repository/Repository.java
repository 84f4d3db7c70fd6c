package io.bidmachine.rendering.internal.repository;

import android.content.Context;

import io.bidmachine.rendering.model.MediaSource;

/**
 * Fetches an element's media; results reach the callback on the UI thread.
 */
public interface Repository {

    /**
     * Delivers a Bitmap.
     */
    void loadImage(Context context, MediaSource source, LoadCallback callback);

    /**
     * Delivers the Uri to play.
     */
    void loadVideo(Context context, MediaSource source, LoadCallback callback);
}
