// Stand-in for Compose's padding: space of the given size on each side of the view.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlin.math.roundToInt

fun Modifier.padding(all: Dp): Modifier = then { params, view ->
    val px = (all.value * view.resources.displayMetrics.density).roundToInt()
    params.setMargins(px, px, px, px)
}
