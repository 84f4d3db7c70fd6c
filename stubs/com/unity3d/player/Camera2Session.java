// Stand-in for the Unity engine's camera session: the capture targets a camera feeds (a preview
// texture and a YUV image reader) with their listeners; the last image stays open until replaced.
package com.unity3d.player;

import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Semaphore;

final class Camera2Session {
    private static final Semaphore semaphore = new Semaphore(1);
    private final Camera2Wrapper wrapper;
    private Image image;
    final SurfaceTexture surfaceTexture;
    final ImageReader imageReader;

    Camera2Session(Camera2Wrapper wrapper, int width, int height) {
        this.wrapper = wrapper;
        surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setOnFrameAvailableListener(new FrameAvailableListener(this));
        imageReader = ImageReader.newInstance(width, height, ImageFormat.YUV_420_888, 2);
        imageReader.setOnImageAvailableListener(new ImageAvailableListener(this), new Handler(Looper.getMainLooper()));
    }

    static Camera2Wrapper getWrapper(Camera2Session session) {
        return session.wrapper;
    }

    static Semaphore getSemaphore() {
        return semaphore;
    }

    static Image getImage(Camera2Session session) {
        return session.image;
    }

    static void setImage(Camera2Session session, Image image) {
        session.image = image;
    }
}
