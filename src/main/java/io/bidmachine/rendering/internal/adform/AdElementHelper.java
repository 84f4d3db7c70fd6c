/*
 * Callbacks an AdElement sends its ad about load success or failure, show success or failure, and
 * clicks. Each one names the element so a single helper can serve several elements.
 */
package io.bidmachine.rendering.internal.adform;

import io.bidmachine.rendering.model.Error;

/**
 * What an AdElement tells its ad about its load and show.
 */
public interface AdElementHelper {

    void onLoaded(AdElement element);

    void onLoadFailed(AdElement element, Error error);

    void onShown(AdElement element);

    void onShowFailed(AdElement element, Error error);

    void onClicked(AdElement element);
}
