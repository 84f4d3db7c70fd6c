// Stand-in for Compose's Color (renamed members): colours packed as Compose packs sRGB ones, ARGB in the high 32 bits.
package androidx.compose.ui.graphics;

public final class Color {
    public static final Companion if__4 = new Companion();

    public static final class Companion {
        /** White. */
        public long else__4() {
            return 0xFFFFFFFFL << 32;
        }
    }
}
