/*
 * Maps a player type name to a VideoPlayer. Null and both named types give the same
 * MediaPlayer-based player, and any other name throws.
 */
package io.bidmachine.rendering.internal.adform.video.player;

import android.content.Context;

public final class VideoPlayerFactory {

    public static final String TYPE_EXO = "exo";
    public static final String TYPE_MEDIA = "media";

    private VideoPlayerFactory() {
    }

    /**
     * Both known types, and no type, play through Android's MediaPlayer, which streams HLS too.
     */
    public static VideoPlayer create(Context context, String type) {
        if (type == null || TYPE_EXO.equals(type) || TYPE_MEDIA.equals(type)) {
            return new VideoPlayer(context);
        }
        // An unknown type fails at once rather than falling back to the default player.
        throw new IllegalArgumentException("Unknown player type: " + type);
    }
}
