// Stand-in for Compose's fillMaxSize: the view fills its parent.
package androidx.compose.foundation.layout

import android.widget.FrameLayout
import androidx.compose.ui.Modifier

fun Modifier.fillMaxSize(): Modifier = then { params, _ ->
    params.width = FrameLayout.LayoutParams.MATCH_PARENT
    params.height = FrameLayout.LayoutParams.MATCH_PARENT
}
