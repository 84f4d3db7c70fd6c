// Stand-in for the VAST renderer's ad factory: builds a VastAd of the model (the renderer's options
// after isDebug are not used here).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

import android.content.Context
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastModel
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.UserEventBuilderService

object VastAdFactory {
    fun create(
        model: VastModel,
        externalLinkHandler: ExternalLinkHandler,
        context: Context,
        customUserEventBuilderService: UserEventBuilderService,
        isDebug: Boolean,
        option1: Boolean,
        option2: Int,
        option3: Int,
        option4: Int,
        option5: Boolean,
        option6: Boolean,
    ): VastAd = VastAd(model, context)
}
