// Stand-in for the ZXing demo camera code (com.google.zxing.camera.CameraManager, not in zxing core); not the vendor's code.
package com.google.zxing.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Opens the back camera, shows its preview on a surface and closes it again. One instance for the
 * app, made by init.
 */
public class CameraManager {
    private static CameraManager cameraManager;

    private final Context context;
    private Camera camera;

    private CameraManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context);
        }
    }

    /** The instance made by init, or null before it. */
    public static CameraManager get() {
        return cameraManager;
    }

    /** The open camera, or null when the driver is closed. */
    public Camera getCamera() {
        return camera;
    }

    /** Opens the camera and shows its preview on the holder's surface. */
    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
        }
        camera.setPreviewDisplay(holder);
        camera.setDisplayOrientation(90);
        // The preview starts here in openDriver, whereas ZXing's demo CameraManager starts it only
        // through a separate startPreview call.
        camera.startPreview();
    }

    public void closeDriver() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
