// Stand-in for Compose's Painter: the drawable it paints.
package androidx.compose.ui.graphics.painter

import android.graphics.drawable.Drawable

class Painter(val drawable: Drawable)
