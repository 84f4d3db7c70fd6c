// Stand-in for the ad renderer's watermark layout: adds the (transparent) watermark view, laid out by the modifier.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Composable
fun WatermarkLayout(modifier: Modifier = Modifier) {
    val composer = Composer.current!!
    composer.add(View(composer.parent.context), modifier)
}
