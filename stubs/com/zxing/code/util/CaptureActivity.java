// Stand-in for the zxing scanning screen com.zxing.code.util.CaptureActivity (not in zxing core); not the vendor's code.
package com.zxing.code.util;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.camera.CameraManager;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.view.ViewfinderView;

import java.io.IOException;

/**
 * A scanning screen: shows the camera preview, decodes preview frames with zxing core until a
 * code is read, then finishes with RESULT_OK and the text in the extra "RESULT". Back leaves it
 * with RESULT_CANCELED.
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private SurfaceView surfaceView;
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private final Handler mainHandler = new Handler();
    private final MultiFormatReader reader = new MultiFormatReader();
    private boolean hasSurface;
    private boolean done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CameraManager.init(getApplication());
        FrameLayout root = new FrameLayout(this);
        surfaceView = new SurfaceView(this);
        root.addView(surfaceView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(new ViewfinderView(this, null), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        if (hasSurface) {
            startCamera(surfaceView.getHolder());
        } else {
            surfaceView.getHolder().addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        CameraManager.get().closeDriver();
        decodeThread.quit();
    }

    private void startCamera(SurfaceHolder holder) {
        try {
            CameraManager.get().openDriver(holder);
        } catch (IOException | RuntimeException e) {
            return;
        }
        requestFrame();
    }

    private void requestFrame() {
        Camera camera = CameraManager.get().getCamera();
        if (camera != null && !done) {
            camera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        if (data == null || camera == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        final int width = size.width;
        final int height = size.height;
        decodeHandler.post(new Runnable() {
            @Override
            public void run() {
                final String text = decode(data, width, height);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (text != null) {
                            done = true;
                            setResult(RESULT_OK, new Intent().putExtra("RESULT", text));
                            finish();
                        } else {
                            requestFrame();
                        }
                    }
                });
            }
        });
    }

    /** The text of the code in a YUV preview frame, or null when none is found. */
    private String decode(byte[] data, int width, int height) {
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (ReaderException | IllegalArgumentException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            startCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }
}
