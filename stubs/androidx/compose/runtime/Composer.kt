// Stand-in for Compose's Composer: it holds the view that composed content adds its
// views to, and the keys of the groups started in it.
package androidx.compose.runtime

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.Modifier

class Composer(val parent: ViewGroup) {
    private val groups = ArrayList<Int>()

    /** Starts a group under the given key. */
    fun startReplaceableGroup(key: Int) {
        // This only records the key, unlike Compose, which opens a group in its slot table.
        groups.add(key)
    }

    /** Ends the group started last. */
    fun endReplaceableGroup() {
        groups.removeAt(groups.size - 1)
    }

    /** Adds a view to the parent, laid out as the modifier says. */
    fun add(view: View, modifier: Modifier) {
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        modifier.applyTo(params, view)
        parent.addView(view, params)
    }

    /** Runs content with this composer as the current one. */
    fun <T> compose(content: () -> T): T {
        val outer = current
        current = this
        try {
            return content()
        } finally {
            current = outer
        }
    }

    companion object {
        @JvmStatic
        var current: Composer? = null
            private set
    }
}
