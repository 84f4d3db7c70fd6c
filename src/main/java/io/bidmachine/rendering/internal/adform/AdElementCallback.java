/*
 * The single callback a BaseAdElement uses to tell its ad it has finished.
 */
package io.bidmachine.rendering.internal.adform;

/**
 * What a BaseAdElement tells its ad.
 */
public interface AdElementCallback {

    void onFinished();
}
