// Stand-in for the Unity engine's camera wrapper: keeps each frame and image it is handed for the
// engine's camera texture.
package com.unity3d.player;

import android.graphics.SurfaceTexture;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class Camera2Wrapper {
    final List<SurfaceTexture> frames = new ArrayList<>();
    final List<ByteBuffer[]> images = new ArrayList<>();
    final List<int[]> strides = new ArrayList<>();

    /**
     * Frames and images are only kept in these lists, while Unity hands them to its native camera
     * code.
     */
    void handleCameraFrame(SurfaceTexture surfaceTexture) {
        frames.add(surfaceTexture);
    }

    void handleCameraImage(ByteBuffer y, ByteBuffer u, ByteBuffer v, int yRowStride, int uvRowStride, int uvPixelStride) {
        images.add(new ByteBuffer[] {y, u, v});
        strides.add(new int[] {yRowStride, uvRowStride, uvPixelStride});
    }
}
