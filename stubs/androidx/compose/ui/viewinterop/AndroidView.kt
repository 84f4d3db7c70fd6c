// Stand-in for Compose's AndroidView: adds the view its factory makes, laid out by the modifier.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier) {
    val composer = Composer.current!!
    composer.add(factory(composer.parent.context), modifier)
}
