/*
 * Shared bodies for elements that show a single static view. Pausing and resuming do nothing, and
 * adding to a container moves the element's view under that container so it fills it. addView is
 * the common step and is also used by ShowHelper.
 */
package io.bidmachine.rendering.internal;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import io.bidmachine.rendering.internal.adform.AdElement;

/**
 * Default behaviour of elements that show a static view.
 */
public final class AdElementUtils {

    private AdElementUtils() {
    }

    public static void pause(AdElement element) {
        // A static view has no playback to pause.
    }

    public static void resume(AdElement element) {
        // A static view has no playback to resume.
    }

    public static void addToContainer(AdElement element, ViewGroup container) {
        addView(element.getView(), container);
    }

    /**
     * Moves the view from its current parent, if any, into the container, filling it.
     */
    static void addView(View view, ViewGroup container) {
        ViewParent parent = view.getParent();
        // This early return means a repeated render leaves the hierarchy untouched instead of
        // removing the view and adding it back.
        if (parent == container) {
            return;
        }
        // An Android view can have only one parent, and adding a view that already has one throws,
        // so the view is detached first.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                           ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
