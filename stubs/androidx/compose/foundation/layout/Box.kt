// Stand-in for Compose's Box: a FrameLayout laid out by the modifier, holding what its content adds.
package androidx.compose.foundation.layout

import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = then { params, _ -> params.gravity = alignment.gravity }
}

private object BoxScopeInstance : BoxScope

@Composable
fun Box(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    val composer = Composer.current!!
    // Compose's Box adds no Android view; this one adds a FrameLayout.
    val box = FrameLayout(composer.parent.context)
    composer.add(box, modifier)
    Composer(box).compose { BoxScopeInstance.content() }
}
