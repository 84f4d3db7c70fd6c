// Stand-in for Compose's Modifier: an ordered chain of edits to the layout of the view that a
// composable adds.
package androidx.compose.ui

import android.view.View
import android.widget.FrameLayout

interface Modifier {
    fun applyTo(params: FrameLayout.LayoutParams, view: View) {}

    /**
     * Unlike Compose, then takes an edit, not another Modifier.
     */
    fun then(edit: (FrameLayout.LayoutParams, View) -> Unit): Modifier = object : Modifier {
        override fun applyTo(params: FrameLayout.LayoutParams, view: View) {
            this@Modifier.applyTo(params, view)
            edit(params, view)
        }
    }

    companion object : Modifier
}
