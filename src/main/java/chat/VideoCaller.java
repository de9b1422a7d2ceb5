/*
 * Holds at most one open Camera, opened by startCapture and freed by release, plus a started flag
 * that both startCall and setStarted write. release also clears that flag, so a call counts as not
 * started once the camera is freed.
 */
package chat;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.easemob.chat.EMVideoCallHelper;

import java.io.IOException;

/**
 * The local side of a video call: shows the front camera's preview on the small surface and keeps
 * whether the call has been placed or answered.
 */
public class VideoCaller {
    private final EMVideoCallHelper callHelper;
    private final SurfaceHolder previewHolder;
    private Camera camera;
    private boolean started;

    public VideoCaller(EMVideoCallHelper callHelper, SurfaceHolder previewHolder) {
        this.callHelper = callHelper;
        this.previewHolder = previewHolder;
    }

    /** Opens the front camera (or the first one) and starts its preview on the small surface. */
    public void startCapture() {
        // A second call while the camera is open does nothing, so the preview is not restarted.
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open(frontCameraId());
            camera.setPreviewDisplay(previewHolder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // Any failure while opening the camera or starting the preview frees whatever was
            // opened and clears started. The camera field ends up null, so a later startCapture
            // can try again.
            release();
        }
    }

    /** Marks the call as started (answered or placed). */
    public void startCall(boolean start) {
        started = start;
    }

    public boolean isStarted() {
        return started;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    /** Stops the preview and frees the camera. */
    public void release() {
        started = false;
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Returns the index of the first front-facing camera, or 0 when none is found. For example,
     * with a back camera at 0 and a front camera at 1, it returns 1.
     */
    private static int frontCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i;
            }
        }
        return 0;
    }
}
