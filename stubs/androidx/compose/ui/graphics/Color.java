// Stand-in for Compose's Color: colours packed as Compose packs sRGB ones, ARGB in the high 32 bits.
package androidx.compose.ui.graphics;

public final class Color {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** White. */
        public long getWhite() {
            return 0xFFFFFFFFL << 32;
        }
    }
}
