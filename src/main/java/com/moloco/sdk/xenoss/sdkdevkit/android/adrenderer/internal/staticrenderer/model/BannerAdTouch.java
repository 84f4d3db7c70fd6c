/*
 * Records one touch on a banner ad as six ints: the view's position, its height and width, and the
 * touch point. It is an immutable value type whose equality, hash and text form cover every field
 * in constructor order.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BannerAdTouch {
    public final int touchX;
    public final int touchY;
    public final int viewPositionX;
    public final int viewPositionY;
    public final int viewSizeHeight;
    public final int viewSizeWidth;

    /**
     * Arguments come in a different order from the field declarations: view position, then height
     * before width, then the touch point. Swapping height and width still compiles, since all six
     * are ints.
     */
    public BannerAdTouch(int viewPositionX, int viewPositionY, int viewSizeHeight, int viewSizeWidth, int touchX, int touchY) {
        this.viewPositionX = viewPositionX;
        this.viewPositionY = viewPositionY;
        this.viewSizeHeight = viewSizeHeight;
        this.viewSizeWidth = viewSizeWidth;
        this.touchX = touchX;
        this.touchY = touchY;
    }

    public final int getViewPositionX() {
        return this.viewPositionX;
    }

    public final int getViewPositionY() {
        return this.viewPositionY;
    }

    public final int getViewSizeHeight() {
        return this.viewSizeHeight;
    }

    public final int getViewSizeWidth() {
        return this.viewSizeWidth;
    }

    public final int getTouchX() {
        return this.touchX;
    }

    public final int getTouchY() {
        return this.touchY;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerAdTouch)) {
            return false;
        }
        BannerAdTouch bannerAdTouch = (BannerAdTouch) obj;
        // Two touches are equal only when all six ints match exactly.
        if (this.viewPositionX != bannerAdTouch.viewPositionX || this.viewPositionY != bannerAdTouch.viewPositionY || this.viewSizeHeight != bannerAdTouch.viewSizeHeight || this.viewSizeWidth != bannerAdTouch.viewSizeWidth || this.touchX != bannerAdTouch.touchX || this.touchY != bannerAdTouch.touchY) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the six fields in constructor order with multiplier 31, wrapping on overflow. With
        // viewPositionX 1, touchY 2 and the rest 0, the result is 31^5 + 2 = 28629153.
        return (((((((((this.viewPositionX * 31) + this.viewPositionY) * 31) + this.viewSizeHeight) * 31) + this.viewSizeWidth) * 31) + this.touchX) * 31) + this.touchY;
    }

    @Override
    @NotNull
    public String toString() {
        return "BannerAdTouch(viewPositionX=" + this.viewPositionX + ", viewPositionY=" + this.viewPositionY + ", viewSizeHeight=" + this.viewSizeHeight + ", viewSizeWidth=" + this.viewSizeWidth + ", touchX=" + this.touchX + ", touchY=" + this.touchY + ')';
    }
}
