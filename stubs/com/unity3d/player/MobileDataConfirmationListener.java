// Stand-in for the Unity engine's listener of the mobile data confirmation's Activity result.
package com.unity3d.player;

import android.app.Activity;

import com.google.android.gms.tasks.OnSuccessListener;

final class MobileDataConfirmationListener implements OnSuccessListener<Integer> {
    private final IAssetPackManagerMobileDataConfirmationCallback callback;

    MobileDataConfirmationListener(IAssetPackManagerMobileDataConfirmationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Integer resultCode) {
        callback.onMobileDataConfirmationResult(resultCode == Activity.RESULT_OK);
    }
}
