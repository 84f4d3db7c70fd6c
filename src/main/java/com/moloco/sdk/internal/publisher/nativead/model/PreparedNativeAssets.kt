package com.moloco.sdk.internal.publisher.nativead.model

import android.net.Uri
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.ErrorSubType
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastRender

/**
 * A holder for the prepared assets of a native ad.
 *
 * @param data Map of assets ID to assets.
 * @param images  Map of assets ID to assets.
 * @param titles  Map of assets ID to assets.
 * @param videos Map of assets ID to assets.
 * @param failedAssets List of failed asset preparations.
 */
internal data class PreparedNativeAssets(
    private val data: Map<Int, PreparedNativeAsset.Data>,
    private val images: Map<Int, PreparedNativeAsset.Image>,
    private val titles: Map<Int, PreparedNativeAsset.Title>,
    private val videos: Map<Int, PreparedNativeAsset.Video>,
    private val failedAssets: List<Pair<NativeAssetResponse.Asset, ErrorSubType>>,
) {

    /**
     * Built on first access. On a duplicate ID, later maps win: a video overrides a title, a title
     * an image, an image a data asset.
     */
    private val allAssets: Lazy<Map<Int, PreparedNativeAsset>> = lazy {
        data + images + titles + videos
    }

    /**
     * Each getter returns null when its own map has no asset under that ID.
     */
    fun getDataText(index: Int): String? = data[index]?.text

    fun getImageUri(index: Int): Uri? = images[index]?.uri

    fun getTitleText(index: Int): String? = titles[index]?.text

    fun getVideoRender(index: Int): VastRender? = videos[index]?.vastRender
}
