// Stand-in for SafeDK's touch-detection hook (an ad network's SDK that no registry serves): it keeps
// each touch it is told of, with the package string the caller gives.
package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class DetectTouchUtils {
    public static final List<String> touches = new ArrayList<>();

    private DetectTouchUtils() {
    }

    public static void activityOnTouch(String packageName, MotionEvent event) {
        touches.add(packageName + " " + MotionEvent.actionToString(event.getActionMasked()));
    }

    public static void viewOnTouch(String packageName, View view, MotionEvent event) {
        touches.add(packageName + " " + MotionEvent.actionToString(event.getActionMasked()));
    }
}
