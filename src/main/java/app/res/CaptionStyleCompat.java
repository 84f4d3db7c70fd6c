package app.res;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.view.accessibility.CaptioningManager;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import util.SdkInfo;

/**
 * A representation of how captions should be styled.
 */
public final class CaptionStyleCompat {

    /**
     * Used as the fallback in fromApi21 for each attribute the system style leaves unset. The
     * typeface is null here.
     */
    public static final CaptionStyleCompat DEFAULT =
            new CaptionStyleCompat(Color.WHITE, Color.BLACK, Color.TRANSPARENT, /* edgeType= */ CaptioningManager.CaptionStyle.EDGE_TYPE_NONE, Color.WHITE, null);

    /** The preferred foreground color for captions. */
    public final int foregroundColor;

    /** The preferred background color for captions. */
    public final int backgroundColor;

    /** The preferred color for caption window backgrounds. */
    public final int windowColor;

    /** The preferred edge type for captions. */
    public final int edgeType;

    /** The preferred color for caption edges. */
    public final int edgeColor;

    /** The preferred typeface for captions, or null if no preference is specified. */
    @Nullable
    public final Typeface typeface;

    /**
     * Creates an instance from a system caption style.
     *
     * @param captionStyle A {@link android.view.accessibility.CaptioningManager.CaptionStyle} to
     *     load the style from.
     * @return The corresponding {@link CaptionStyleCompat}.
     */
    @RequiresApi()
    public static CaptionStyleCompat fromSystem(CaptioningManager.CaptionStyle captionStyle) {
        // Below SDK 21, fields are copied without any has-checks, so unset values are not replaced
        // by DEFAULT.
        return SdkInfo.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? fromApi21(captionStyle)
                : fromLegacy(captionStyle);
    }

    /**
     * Creates an instance.
     *
     * @param foregroundColor See {@link #foregroundColor}.
     * @param backgroundColor See {@link #backgroundColor}.
     * @param windowColor See {@link #windowColor}.
     * @param edgeType See {@link #edgeType}.
     * @param edgeColor See {@link #edgeColor}.
     * @param typeface See {@link #typeface}.
     */
    public CaptionStyleCompat(
            int foregroundColor,
            int backgroundColor,
            int windowColor,
            int edgeType,
            int edgeColor,
            @Nullable Typeface typeface) {
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.windowColor = windowColor;
        this.edgeType = edgeType;
        this.edgeColor = edgeColor;
        this.typeface = typeface;
    }

    @RequiresApi()
    private static CaptionStyleCompat fromApi21(CaptioningManager.CaptionStyle captionStyle) {
        // Each color and the edge type fall back to DEFAULT separately when unset. The typeface
        // has no fallback and may be null.
        return new CaptionStyleCompat(
                captionStyle.hasForegroundColor()
                        ? captionStyle.foregroundColor
                        : DEFAULT.foregroundColor,
                captionStyle.hasBackgroundColor()
                        ? captionStyle.backgroundColor
                        : DEFAULT.backgroundColor,
                captionStyle.hasWindowColor() ? captionStyle.windowColor : DEFAULT.windowColor,
                captionStyle.hasEdgeType() ? captionStyle.edgeType : DEFAULT.edgeType,
                captionStyle.hasEdgeColor() ? captionStyle.edgeColor : DEFAULT.edgeColor,
                captionStyle.getTypeface());
    }

    @RequiresApi()
    private static CaptionStyleCompat fromLegacy(CaptioningManager.CaptionStyle captionStyle) {
        // The window color is always transparent on this path, since no window color is read from
        // the system style.
        return new CaptionStyleCompat(
                captionStyle.foregroundColor,
                captionStyle.backgroundColor,
                /* windowColor= */ Color.TRANSPARENT,
                captionStyle.edgeType,
                captionStyle.edgeColor,
                captionStyle.getTypeface());
    }
}
