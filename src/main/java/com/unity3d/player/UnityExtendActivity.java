/*
 * Player activity that passes each new intent on to the Unity player and reports every touch event
 * to DetectTouchUtils before normal dispatch.
 */
package com.unity3d.player;

import android.content.Intent;
import android.view.MotionEvent;

import com.google.firebase.MessagingUnityPlayerActivity;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public class UnityExtendActivity extends MessagingUnityPlayerActivity {
    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent comes first so that later getIntent calls return this intent rather than the
        // one that started the activity.
        setIntent(intent);
        super.onNewIntent(intent);
        if (mUnityPlayer != null) {
            mUnityPlayer.newIntent(intent);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        DetectTouchUtils.activityOnTouch("com.google.firebase", motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }
}
