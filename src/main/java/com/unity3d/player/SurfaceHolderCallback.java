/*
 * Keeps surface slot 0 of the player in step with the SurfaceView's lifecycle and keeps a splash
 * snapshot across surface loss. Creation and change pass the holder's surface to the player.
 * Destruction first captures the view into a snapshot and then clears the surface.
 */
package com.unity3d.player;

import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

final class SurfaceHolderCallback implements SurfaceHolder.Callback {
    final UnityPlayer player;

    SurfaceHolderCallback(UnityPlayer player) {
        this.player = player;
    }

    // region SurfaceHolder.Callback implementation

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        UnityPlayer.setSurfaceInternal(player, 0, surfaceHolder.getSurface());
        final SplashHolder splashHolder = UnityPlayer.getSplashHolder(player);
        // A snapshot captured when the surface was last destroyed is shown over the new surface,
        // and the parent check stops it from being added twice.
        if (splashHolder != null) {
            final View view = splashHolder.snapshot;
            if (view != null && view.getParent() == null) {
                player.addView(splashHolder.snapshot);
                player.bringChildToFront(splashHolder.snapshot);
            }
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // The surface is set again before the change is announced, so the player handles the new
        // size with a current surface.
        UnityPlayer.setSurfaceInternal(player, 0, surfaceHolder.getSurface());
        UnityPlayer.notifySurfaceChanged(player);
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        final SplashHolder splashHolder = UnityPlayer.getSplashHolder(player);
        if (splashHolder != null) {
            final SurfaceView surfaceView = UnityPlayer.getSurfaceView(player);
            // Snapshots are only captured when Nougat support is present; otherwise nothing is
            // kept.
            if (PlatformSupport.NOUGAT_SUPPORT) {
                // The snapshot view is created once and reused on later destructions.
                if (splashHolder.snapshot == null)
                    splashHolder.snapshot = new SplashSnapshot(splashHolder.context);
                splashHolder.snapshot.capture(surfaceView);
            }
        }
        // Cleared last so that the capture above still reads a live surface.
        UnityPlayer.setSurfaceInternal(player, 0, null);
    }

    // endregion
}
