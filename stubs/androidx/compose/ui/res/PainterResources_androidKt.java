// Stand-in for Compose's painterResource: the drawable of the id, from the composer's context.
package androidx.compose.ui.res;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class PainterResources_androidKt {
    public static Painter painterResource(int id, Composer composer, int changed) {
        return new Painter(composer.getParent().getContext().getDrawable(id));
    }
}
