/*
 * Launches the launcher activity under Robolectric, delivers a view intent and one tap on the
 * Unity player, then prints the results. It prints the view tree with each view's size and
 * visibility, the intents and touches the player recorded, and the touches noted by
 * DetectTouchUtils. It asserts nothing; its output on standard out is the result.
 */
package com.unity3d.player;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The program's start: launches the app's launcher activity under Robolectric and prints the screen. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        ActivityController<UnityExtendActivity> controller =
                Robolectric.buildActivity(UnityExtendActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        UnityExtendActivity activity = controller.get();
        // The intent is sent after setup, so it reaches the running activity as a new intent and
        // shows up in player.intents.
        controller.newIntent(new Intent(Intent.ACTION_VIEW).putExtra("from", "start"));
        // The player is the first child of the activity's content view.
        UnityPlayer player = (UnityPlayer) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        int[] at = new int[2];
        player.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // Touch coordinates are in window coordinates, so the player's window position is added to
        // place the tap 10,20 inside the player. The up event follows 5 ms after the down.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 10, at[1] + 20, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 5, MotionEvent.ACTION_UP, at[0] + 10, at[1] + 20, 0));

        System.out.println("== screen of " + activity.getClass().getName() + " ==");
        print(activity.getWindow().getDecorView(), "");
        System.out.println("== player received ==");
        for (Intent intent : player.intents) {
            System.out.println("intent: " + intent + " extras " + intent.getExtras());
        }
        for (MotionEvent touch : player.touches) {
            System.out.println("touch: " + MotionEvent.actionToString(touch.getAction()) + " at " + touch.getX() + "," + touch.getY());
        }
        System.out.println("DetectTouchUtils: " + DetectTouchUtils.touches);
    }

    /**
     * Prints one line per view, indented two spaces per level, and recurses depth first into view
     * groups.
     */
    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getSimpleName()
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)") + " " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
