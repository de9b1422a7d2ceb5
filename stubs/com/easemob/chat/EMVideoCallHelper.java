// Stand-in for the Easemob chat SDK 2.x (com.easemob.chat.EMVideoCallHelper); not the vendor's code.
package com.easemob.chat;

import android.view.SurfaceView;

/**
 * Holds the surface the other side's video is drawn on and its size. The stand-in has no video
 * stream, so the surface stays as the app left it.
 */
public class EMVideoCallHelper {
    private static final EMVideoCallHelper INSTANCE = new EMVideoCallHelper();

    private SurfaceView surfaceView;
    private int width;
    private int height;
    private int format;

    public static EMVideoCallHelper getInstance() {
        return INSTANCE;
    }

    public void setSurfaceView(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    public void onWindowResize(int width, int height, int format) {
        this.width = width;
        this.height = height;
        this.format = format;
    }
}
