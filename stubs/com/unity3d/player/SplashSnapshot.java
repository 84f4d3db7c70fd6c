// Stand-in for the Unity engine's surface snapshot view: it shows what the surface view drew last.
package com.unity3d.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.SurfaceView;
import android.view.View;

final class SplashSnapshot extends View {
    SplashSnapshot(Context context) {
        super(context);
    }

    void capture(SurfaceView surfaceView) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, surfaceView.getWidth()), Math.max(1, surfaceView.getHeight()), Bitmap.Config.ARGB_8888);
        surfaceView.draw(new Canvas(bitmap));
        setBackground(new BitmapDrawable(getResources(), bitmap));
    }
}
