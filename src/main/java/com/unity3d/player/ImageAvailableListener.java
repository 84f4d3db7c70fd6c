/*
 * Receives camera images from an ImageReader and passes their YUV_420_888 planes to
 * handleCameraImage on the session wrapper. A semaphore shared through Camera2Session guards the
 * work, and the most recent image stays open in the session until the next one replaces it.
 */
package com.unity3d.player;

import android.graphics.ImageFormat;
import android.media.Image;
import android.media.ImageReader;
import android.util.Log;

import java.nio.ByteBuffer;

final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
    final Camera2Session owner;
    ImageAvailableListener(Camera2Session owner) {
        this.owner = owner;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        // If the shared semaphore is taken, the callback returns without acquiring anything, which
        // leaves the image queued in the reader.
        if (!Camera2Session.getSemaphore().tryAcquire())
            return;

        // acquireNextImage can return null when nothing is queued, and in that case only the
        // semaphore is released.
        Image nextImage = imageReader.acquireNextImage();
        if (nextImage != null) {
            final Image.Plane[] planes = nextImage.getPlanes();
            // Only YUV_420_888 with exactly three planes is passed on. The row and pixel stride of
            // plane 1 also stand in for plane 2.
            if (nextImage.getFormat() == ImageFormat.YUV_420_888
                    && planes != null
                    && planes.length == 3) {
                ByteBuffer yBuffer = planes[0].getBuffer();
                ByteBuffer uBuffer = planes[1].getBuffer();
                ByteBuffer vBuffer = planes[2].getBuffer();
                Camera2Session.getWrapper(owner).handleCameraImage(
                        yBuffer,
                        uBuffer,
                        vBuffer,
                        planes[0].getRowStride(),
                        planes[1].getRowStride(),
                        planes[1].getPixelStride());
            } else {
                Logger.Log(Log.ERROR, "Camera2: Wrong image format.");
            }

            // The previously stored image is closed only after the new one has been handled, so it
            // frees its slot in the reader while the new image stays open.
            if (Camera2Session.getImage(owner) != null) {
                Camera2Session.getImage(owner).close();
            }

            Camera2Session.setImage(owner, nextImage);
        }

        // Released on both the null and the non-null path so that the next callback can proceed.
        Camera2Session.getSemaphore().release();
    }
}
