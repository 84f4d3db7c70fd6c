// Stand-in for Compose's ComposeView: setContent runs its content, which adds its views to this one.
package androidx.compose.ui.platform

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class ComposeView(context: Context) : FrameLayout(context) {
    fun setContent(content: @Composable () -> Unit) {
        removeAllViews()
        Composer(this).compose(content)
    }
}
