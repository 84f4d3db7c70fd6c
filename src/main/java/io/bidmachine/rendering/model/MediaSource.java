/*
 * A media URL paired with the way it is delivered.
 */
package io.bidmachine.rendering.model;

import android.net.Uri;

public class MediaSource {

    /**
     * PRELOAD sources are fetched whole before playing; STREAM sources are played from the network.
     */
    public enum DeliveryType {
        PRELOAD,
        STREAM
    }

    private final String url;
    private final DeliveryType deliveryType;

    public MediaSource(String url, DeliveryType deliveryType) {
        this.url = url;
        this.deliveryType = deliveryType;
    }

    /**
     * HLS (.m3u8) and DASH (.mpd) playlists are streamed; any other file is preloaded.
     */
    public static MediaSource fromUrl(String url) {
        // Only the path is tested, so a query after ".m3u8" still streams. The match is
        // case-sensitive, so ".M3U8" is preloaded, and a URI without a path is preloaded too.
        String path = Uri.parse(url).getPath();
        boolean stream = path != null && (path.endsWith(".m3u8") || path.endsWith(".mpd"));
        return new MediaSource(url, stream ? DeliveryType.STREAM : DeliveryType.PRELOAD);
    }

    public String getUrl() {
        return url;
    }

    public DeliveryType getDeliveryType() {
        return deliveryType;
    }
}
