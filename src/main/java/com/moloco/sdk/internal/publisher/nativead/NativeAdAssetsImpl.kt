/*
 * Exposes a prepared native ad's text, image and media fields to the publisher, reading each one
 * on demand from adModel, so values follow whatever adModel holds at call time. getMediaView
 * chooses a video container when a video render is present and otherwise an image container,
 * building each view once and caching it in a field. A video view owns a prepared VastAd that
 * release destroys along with its container, after which a later getMediaView call builds a new
 * video view.
 */
package com.moloco.sdk.internal.publisher.nativead

import android.content.Context
import android.net.Uri
import android.view.View
import com.moloco.sdk.internal.ViewLifecycleOwner
import com.moloco.sdk.internal.publisher.nativead.model.PreparedNativeAssets
import com.moloco.sdk.internal.publisher.nativead.ui.NativeAdImageContainer
import com.moloco.sdk.internal.publisher.nativead.ui.VastAdContainer
import com.moloco.sdk.publisher.NativeAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.WatermarkRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ViewVisibilityTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastModel
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdFactory
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.UserEventBuilderService

internal class NativeAdAssetsImpl(
    internal val context: Context,
    internal val externalLinkHandler: ExternalLinkHandler,
    internal val isDebug: Boolean,
    internal val customUserEventBuilderService: UserEventBuilderService,
    internal val viewVisibilityTracker: ViewVisibilityTracker,
    internal val viewLifecycleOwner: ViewLifecycleOwner,
    internal val watermark: WatermarkRenderer,
) : NativeAd.Assets {
    /**
     * Source for every asset getter; while it is null, each getter and getMediaView return null.
     */
    internal var adModel: PreparedNativeAssets? = null
    /**
     * Handed to the containers only when they are built, so it must be set before getMediaView is
     * first called for the views to receive it.
     */
    internal var clickHandler: (() -> Unit)? = null
    internal var mediaView: View? = null
    internal var vastView: VastAdContainer? = null
    internal var renderAd: VastAd? = null
    override val title: String?
        get() = adModel?.getTitleText(3)
    override val description: String?
        get() = adModel?.getDataText(5)
    override val iconUri: Uri?
        get() = adModel?.getImageUri(0)
    override val sponsorText: String?
        get() = adModel?.getDataText(4)
    override val mainImageUri: Uri?
        get() = adModel?.getImageUri(1)
    override val callToActionText: String?
        get() = adModel?.getDataText(7)

    /**
     * Text that does not parse as a float, such as "4.5 stars", yields null rather than throwing.
     */
    override val rating: Float?
        get() = adModel?.getDataText(6)?.toFloatOrNull()

    override fun getMediaView(): View? {
        val vastElementsModel = adModel?.getVideoRender(2)
        val image = adModel?.getImageUri(1)
        // Video wins: when both a video render and image 1 exist, the VAST container is returned
        // and the image is not used.
        return when {
            vastElementsModel != null -> createVastView(vastElementsModel)
            image != null -> createMediaView(image)

            else -> null
        }
    }

    internal fun createMediaView(image: Uri): View {
        // Reuses the first container built, so repeated getMediaView calls return the same view
        // instance.
        mediaView?.let { return it }

        return NativeAdImageContainer(
            context,
            image,
            watermark,
            clickHandler
        ).also {
            mediaView = it
        }
    }

    internal fun createVastView(assets: VastModel): View {
        vastView?.let { return it }

        val ad = VastAdFactory.create(
            assets,
            externalLinkHandler,
            context,
            customUserEventBuilderService,
            isDebug,
            false,
            0,
            0,
            0,
            false,
            false
        )
        // Prepared before being wrapped, and kept in renderAd so release can destroy it later.
        ad.prepare()
        renderAd = ad

        return VastAdContainer(
            context,
            ad,
            viewVisibilityTracker,
            viewLifecycleOwner,
            watermark,
            clickHandler
        ).also {
            vastView = it
        }
    }

    internal fun release() {
        renderAd?.destroy()
        renderAd = null

        vastView?.release()
        vastView = null
    }

}
