/*
 * Declares what a publisher reads from a loaded native ad: text, images, a rating and a media
 * view.
 */
package com.moloco.sdk.publisher

import android.net.Uri
import android.view.View

/**
 * Serves only as the container for Assets.
 */
interface NativeAd {
    /**
     * The assets of a loaded native ad; each is null when the ad has none.
     */
    interface Assets {
        /**
         * Every field may be null, so rendering code has to handle each missing one.
         */
        val title: String?
        val description: String?
        val iconUri: Uri?
        val sponsorText: String?
        val mainImageUri: Uri?
        val callToActionText: String?
        val rating: Float?

        fun getMediaView(): View?
    }
}
