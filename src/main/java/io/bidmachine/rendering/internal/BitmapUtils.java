/*
 * Decodes inline Base64 image data into a Bitmap, logging and returning null on malformed input.
 */
package io.bidmachine.rendering.internal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Decodes a Base64 image, bare or as a data URI; returns null when there is nothing to decode.
     */
    public static Bitmap decode(String encoded) {
        if (TextUtils.isEmpty(encoded)) {
            return null;
        }
        // For a data URI the payload follows the first comma. For example,
        // "data:image/png;base64,AAAA" has its comma at 21, so decoding starts at 22. Bare Base64
        // gives -1, so substring(0) keeps the whole string.
        int comma = encoded.startsWith("data:") ? encoded.indexOf(',') : -1;
        try {
            byte[] bytes = Base64.decode(encoded.substring(comma + 1), Base64.DEFAULT);
            // decodeByteArray returns null for bytes that are not an image, so null can also come
            // from here.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            Logger.log(e);
            return null;
        }
    }
}
