/*
 * Gives BaseAdElement subclasses a show that moves their view into the holder and fills it,
 * reusing AdElementUtils.addView.
 */
package io.bidmachine.rendering.internal;

import android.view.ViewGroup;

import io.bidmachine.rendering.internal.adform.BaseAdElement;

/**
 * Default show of a BaseAdElement: its view fills the holder.
 */
public final class ShowHelper {

    private ShowHelper() {
    }

    public static void show(BaseAdElement element, ViewGroup holderView) {
        AdElementUtils.addView(element.getView(), holderView);
    }
}
