// Stand-in for Compose's Alignment: the gravity a view takes in its box.
package androidx.compose.ui

import android.view.Gravity

class Alignment(val gravity: Int) {
    companion object {
        val Center = Alignment(Gravity.CENTER)
        val TopEnd = Alignment(Gravity.TOP or Gravity.END)
    }
}
