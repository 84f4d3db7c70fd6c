// Stand-in for Compose's Alignment (renamed members): the gravity a view takes in its box.
package androidx.compose.ui

import android.view.Gravity

class Alignment(val gravity: Int) {
    companion object do__5 {
        val Center = Alignment(Gravity.CENTER)

        /** Top end. */
        fun super__3() = Alignment(Gravity.TOP or Gravity.END)
    }
}
