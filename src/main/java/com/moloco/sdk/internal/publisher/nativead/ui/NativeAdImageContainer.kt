package com.moloco.sdk.internal.publisher.nativead.ui

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.WatermarkRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.WatermarkLayout
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

/**
 * A RelativeLayout container for displaying native ad images using Compose within an Android View layout.
 *
 * @param context The context of the Android view.
 * @param imageUri The URI of the ad image to display.
 * @param watermark The watermark renderer for displaying a watermark over the ad image.
 * @param onClick Callback invoked when the ad image is clicked.
 */
@SuppressLint("AppCompatCustomView", "ViewConstructor")
internal class NativeAdImageContainer(
    context: Context,
    imageUri: Uri,
    watermark: WatermarkRenderer,
    onClick: (() -> Unit)?,
) : RelativeLayout(context) {

    init {
        // Create a ComposeView to host the Compose-based content
        val nativeAdImageComposeView = ComposeView(context)
        nativeAdImageComposeView.setContent {
            watermark.render {
                Box(modifier = Modifier.fillMaxSize()) {
                    // Create an Android ImageView and render the image within an AndroidView
                    val image = ImageView(context).apply {
                        // setImageURI reads and decodes the image on the UI thread as this view is
                        // created.
                        setImageURI(imageUri)
                        layoutParams = LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.MATCH_PARENT
                        )
                        // Setting a listener makes the ImageView clickable even when onClick is
                        // null; such taps are consumed and do nothing.
                        setOnClickListener {
                            onClick?.invoke()
                        }
                    }

                    // The factory runs once per AndroidView node, so later recompositions keep the
                    // first ImageView.
                    AndroidView(
                        factory = { image },
                        modifier = Modifier.fillMaxSize()
                    )

                    // Layout the watermark
                    WatermarkLayout(modifier = Modifier.align(Alignment.Center).padding(8.dp))
                }
            }
        }

        // Add the ComposeView to the RelativeLayout
        addView(nativeAdImageComposeView)
    }

    override fun dispatchTouchEvent(me: MotionEvent?): Boolean {
        // Every touch on this container is reported to DetectTouchUtils before normal dispatch,
        // including touches that the inner ComposeView or ImageView consumes. The return value
        // comes only from the standard dispatch.
        DetectTouchUtils.viewOnTouch("com.moloco", this, me)
        return super.dispatchTouchEvent(me)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (1 == 0) {
            setMeasuredDimension(0, 0)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
