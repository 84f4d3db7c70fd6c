/*
 * Checks that the activity puts a UnityPlayer first in its content view and that newIntent both
 * replaces the activity's intent and forwards it to the player. It also checks that a single touch
 * is both recorded by DetectTouchUtils and passed once to the player.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class UnityExtendActivityTest {
    @Test
    public void startShowsPlayerAndPassesIntentsAndTouches() {
        ActivityController<UnityExtendActivity> controller =
                Robolectric.buildActivity(UnityExtendActivity.class).setup();
        UnityExtendActivity activity = controller.get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        UnityPlayer player = (UnityPlayer) content.getChildAt(0);

        Intent intent = new Intent("open").putExtra("level", 3);
        controller.newIntent(intent);
        assertSame(intent, activity.getIntent());
        // The player receives the intent delivered through newIntent, extras included.
        assertEquals(3, player.intents.get(0).getIntExtra("level", 0));

        // The touches list is static and keeps entries across tests, so it is cleared before index
        // 0 is read.
        DetectTouchUtils.touches.clear();
        long now = SystemClock.uptimeMillis();
        int[] at = new int[2];
        player.getLocationInWindow(at);
        // The player's window position is added so that the tap lands 5 px inside the player.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5, 0);
        // dispatchTouchEvent returns true, meaning the event was consumed.
        assertTrue(activity.dispatchTouchEvent(down));
        assertEquals("com.google.firebase ACTION_DOWN", DetectTouchUtils.touches.get(0));
        assertEquals(1, player.touches.size());
    }
}
