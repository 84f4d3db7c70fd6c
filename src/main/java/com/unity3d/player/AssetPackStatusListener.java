/*
 * Turns the result of a multi-pack status query into one AssetPackStatusUpdate posted to the
 * looper of the thread that created the listener. On success it copies each returned pack's name,
 * status and error code into parallel arrays in map iteration order. On failure it reports either
 * the single pack whose name appears in the exception message or every requested pack with a
 * shared error code. Nothing is posted when no callback was given.
 */
package com.unity3d.player;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.assetpacks.AssetPackException;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStates;

import java.util.Map;

final class AssetPackStatusListener implements OnCompleteListener<AssetPackStates> {
    private IAssetPackManagerStatusQueryCallback callback;
    private Looper looper;
    private String[] packNames;

    public AssetPackStatusListener(String[] packNames, IAssetPackManagerStatusQueryCallback callback) {
        this.callback = callback;
        this.looper = Looper.myLooper();
        this.packNames = packNames;
    }

    @Override
    public final void onComplete(Task<AssetPackStates> task) {
        if (this.callback == null)
            return;

        AssetPackStates assetPackStates;
        int count;

        try {
            assetPackStates = task.getResult();
        } catch (RuntimeExecutionException exception) {
            // The message is searched for each requested name in order, and the first name it
            // contains is reported alone; since contains is a substring test, with names "level1"
            // and "level12" a message naming "level12" matches "level1" first.
            String message = exception.getMessage();
            Throwable t;

            for (String packName : this.packNames) {
                if (message.contains(packName)) {
                    // Fallback error code used when the cause chain holds no AssetPackException.
                    int error = -100;
                    t = exception;
                    do {
                        if (t instanceof AssetPackException) {
                            error = ((AssetPackException)t).getErrorCode();
                            break;
                        }
                    } while ((t = t.getCause()) != null);
                    // A failure report carries zero total bytes and a status of 0.
                    new Handler(this.looper).post(new AssetPackStatusUpdate( callback, 0, new String[] { packName }, new int[] { 0 },
                            new int[] { error }));
                    return;
                }
            }

            final int length = this.packNames.length;
            int[] errors = new int[length];
            // Every index walks the same cause chain, so every entry in errors ends up holding the
            // same code.
            for(int i = 0; i < length; i++) {
                t = exception;
                int error = -100;
                do {
                    if (t instanceof AssetPackException) {
                        error = ((AssetPackException)t).getErrorCode();
                        break;
                    }
                } while ((t = t.getCause()) != null);
                errors[i] = error;
            }

            // new int[length] gives one status of zero for each requested name.
            new Handler(this.looper).post(new AssetPackStatusUpdate( callback, 0, this.packNames, new int[length], errors));
            return;
        }

        Map<String, AssetPackState> packStates = assetPackStates.packStates();

        // The arrays are sized from the returned map, so their length can differ from the number
        // of names that were requested.
        final int length2 = packStates.size();
        String[] names = new String[length2];
        int[] statuses = new int[length2];
        int[] errors = new int[length2];
        count = 0;

        for (AssetPackState packState : packStates.values()){
            names[count] = packState.name();
            statuses[count] = packState.status();
            errors[count] = packState.errorCode();
            count++;
        }

        // totalBytes is the single combined figure for the result and is not split per pack.
        new Handler(this.looper).post(new AssetPackStatusUpdate( callback, assetPackStates.totalBytes(), names, statuses, errors));
    }
}
