/*
 * Forwards each frame-available event from a Camera2Session's SurfaceTexture to handleCameraFrame
 * on that session's wrapper, passing the texture itself.
 */
package com.unity3d.player;

import android.graphics.SurfaceTexture;

final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    final Camera2Session owner;
    FrameAvailableListener(Camera2Session owner) {
        this.owner = owner;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        Camera2Session.getWrapper(owner).handleCameraFrame(surfaceTexture);
    }
}
