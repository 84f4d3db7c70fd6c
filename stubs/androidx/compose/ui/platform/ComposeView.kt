// Stand-in for Compose's ComposeView: setContent runs its content, which adds its views to this one;
// content that fills max size takes the whole size available, as in Compose, also at wrap-content.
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

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        super.onMeasure(available(widthMeasureSpec), available(heightMeasureSpec))

    private fun available(spec: Int) =
        if (MeasureSpec.getMode(spec) != MeasureSpec.AT_MOST || (0 until childCount).none { getChildAt(it).layoutParams.width == LayoutParams.MATCH_PARENT }) spec
        else MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY)
}
