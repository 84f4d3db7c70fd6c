// Stand-in for the Unity engine's listener of the mobile data confirmation's Activity result.
package com.unity3d.player;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnSuccessListener;

final class MobileDataConfirmationListener implements OnSuccessListener<Integer> {
    private final IAssetPackManagerMobileDataConfirmationCallback callback;
    private final Looper looper;

    MobileDataConfirmationListener(IAssetPackManagerMobileDataConfirmationCallback callback) {
        this.callback = callback;
        this.looper = Looper.myLooper();
    }

    @Override
    public void onSuccess(Integer resultCode) {
        new Handler(looper).post(() -> callback.onMobileDataConfirmationResult(resultCode == Activity.RESULT_OK));
    }
}
