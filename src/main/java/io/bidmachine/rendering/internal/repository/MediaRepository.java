/*
 * Loads media for elements. Images are downloaded and decoded on a background thread. Preloaded
 * videos are downloaded once into a cache file and reused, while streamed videos are returned as
 * their URL at once. Every result or error reaches the callback on the UI thread. Since the
 * executor has one thread, downloads run one after another in the order requested.
 */
package io.bidmachine.rendering.internal.repository;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import io.bidmachine.rendering.model.Error;
import io.bidmachine.rendering.model.MediaSource;
import io.bidmachine.rendering.utils.UiUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Fetches media by URL on a background thread. Preloaded videos are kept in the app's cache
 * directory; streamed ones are played from their URL.
 */
public class MediaRepository implements Repository {

    /**
     * One worker thread serialises all downloads, so two loads of the same video never write its
     * file at the same time.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();

    public void loadImage(Context context, MediaSource source, LoadCallback callback) {
        executor.execute(() -> {
            try (InputStream in = new URL(source.getUrl()).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // decodeStream returns null rather than throwing for data that is not an image, so
                // that case is turned into an error here.
                if (bitmap == null) {
                    throw new IllegalStateException("Can't decode image " + source.getUrl());
                }
                deliver(callback, bitmap);
            } catch (Throwable t) {
                fail(callback, t);
            }
        });
    }

    public void loadVideo(Context context, MediaSource source, LoadCallback callback) {
        // Streams need no download, so the Uri is delivered without queueing. It can therefore
        // arrive before earlier queued loads finish.
        if (source.getDeliveryType() == MediaSource.DeliveryType.STREAM) {
            deliver(callback, Uri.parse(source.getUrl()));
            return;
        }
        File dir = new File(context.getCacheDir(), "bm_video");
        // The file name is the URL's hash in hex, so the same URL always maps to the same file.
        // For example, a hash of -1 gives "ffffffff".
        File file = new File(dir, Integer.toHexString(source.getUrl().hashCode()));
        executor.execute(() -> {
            try {
                // A stored file is reused without downloading again.
                if (!file.exists()) {
                    dir.mkdirs();
                    // The download is written to a .part file and renamed only after a full copy,
                    // so a half-written download is never taken as a cached video.
                    File part = new File(dir, file.getName() + ".part");
                    try (InputStream in = new URL(source.getUrl()).openStream();
                         OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                    // renameTo reports failure by returning false, which is turned into an error
                    // here.
                    if (!part.renameTo(file)) {
                        throw new IllegalStateException("Can't store video " + source.getUrl());
                    }
                }
                deliver(callback, Uri.fromFile(file));
            } catch (Throwable t) {
                fail(callback, t);
            }
        });
    }

    private static void deliver(LoadCallback callback, Object data) {
        // Both results go through UiUtils, so callbacks run on the UI thread whichever thread
        // finished the work.
        UiUtils.onUiThread(() -> callback.onSuccess(data));
    }

    private static void fail(LoadCallback callback, Throwable t) {
        UiUtils.onUiThread(() -> callback.onError(Error.create(t)));
    }
}
