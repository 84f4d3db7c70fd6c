/*
 * Shows a static image ad. The view starts with a decoded placeholder, and loadContent reports the
 * element loaded at once. If a source URL is set, it then fetches the image through the media
 * repository and swaps it in when it arrives. Pause, resume and container placement go through the
 * shared AdElementUtils helpers, while the inner callback writes straight into the one ImageView.
 */
package io.bidmachine.rendering.internal.adform.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import io.bidmachine.rendering.internal.AdElementUtils;
import io.bidmachine.rendering.internal.BitmapUtils;
import io.bidmachine.rendering.internal.adform.AdElement;
import io.bidmachine.rendering.internal.adform.AdElementHelper;
import io.bidmachine.rendering.internal.event.AdEventListener;
import io.bidmachine.rendering.internal.repository.LoadCallback;
import io.bidmachine.rendering.internal.repository.MediaRepository;
import io.bidmachine.rendering.model.AdElementParams;
import io.bidmachine.rendering.model.Error;
import io.bidmachine.rendering.model.MediaSource;

public class ImageAdElement extends AdElement {

    /**
     * Package-private and final; getView returns this same view and the load callback updates it
     * in place.
     */
    final ImageView imageView;

    public ImageAdElement(Context context,
                          MediaRepository networkFetcher,
                          AdElementParams params,
                          AdElementHelper helper,
                          AdEventListener listener) {
        super(context, networkFetcher, params, helper, listener);
        imageView = new ImageView(context);
        // When decoding yields null the view simply starts with no image.
        Bitmap placeholder = BitmapUtils.decode(params.getPlaceholder());
        if (placeholder != null) {
            imageView.setImageBitmap(placeholder);
        }
    }

    @Override
    public void loadContent() {
        // Loaded is reported before the fetch, so a slow or failed image never delays or fails the
        // element.
        getElementListener().onLoaded(this);
        String url = getParams().getSource();
        // With no source, the placeholder, if there is one, stays as the final image.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        getRepository().loadImage(
                getContext(),
                new MediaSource(url, MediaSource.DeliveryType.PRELOAD),
                new BitmapLoadCallback()
        );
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
        return imageView;
    }

    @Override
    public void addToContainer(ViewGroup container) {
        AdElementUtils.addToContainer(this, container);
    }

    private class BitmapLoadCallback implements LoadCallback {

        @Override
        public void onSuccess(Object data) {
            // Assumes loadImage delivers a Bitmap; any other type would throw ClassCastException
            // on this cast.
            showBitmap((Bitmap) data);
        }

        @Override
        public void onError(Error error) {
            // A failed load leaves the placeholder in place.
        }

        void showBitmap(Bitmap bitmap) {
            imageView.setImageBitmap(bitmap);
        }
    }


}
