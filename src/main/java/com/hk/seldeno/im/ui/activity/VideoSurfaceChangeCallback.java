/*
 * Starts the video caller's capture whenever this surface reports a change in size or format. The
 * other surface callbacks keep the EmptySurfaceCallback behaviour.
 */
package com.hk.seldeno.im.ui.activity;

import android.view.SurfaceHolder;

class VideoSurfaceChangeCallback extends IMVideoCallActivity.EmptySurfaceCallback {
    final IMVideoCallActivity activity;

    VideoSurfaceChangeCallback(IMVideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        activity.videoCaller.startCapture();
    }
}
