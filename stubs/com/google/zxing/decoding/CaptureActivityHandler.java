// Stand-in for the ZXing demo decoding code (com.google.zxing.decoding.CaptureActivityHandler, not in zxing core); not the vendor's code.
package com.google.zxing.decoding;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.camera.CameraManager;
import com.google.zxing.common.HybridBinarizer;
import com.hk.seldeno.vendor.ui.activity.CaptureActivity;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

/**
 * Drives scanning for the app's CaptureActivity: takes preview frames from the open camera,
 * decodes them on a background thread with zxing core (limited to decodeFormats and
 * characterSet when given) and hands the first result, with a grey thumbnail of the frame, to
 * activity.handleDecode. Scanning then pauses; any message sent to this handler (the activity
 * sends restart_preview) starts it again. quit stops it.
 */
public class CaptureActivityHandler extends Handler implements Camera.PreviewCallback {
    private final CaptureActivity activity;
    private final MultiFormatReader reader = new MultiFormatReader();
    private final HandlerThread decodeThread = new HandlerThread("decode");
    private final Handler decodeHandler;
    private boolean scanning;
    private boolean quit;

    public CaptureActivityHandler(CaptureActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(Looper.getMainLooper());
        this.activity = activity;
        Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        startScanning();
    }

    private void startScanning() {
        scanning = true;
        activity.refreshViewfinder();
        requestFrame();
    }

    private void requestFrame() {
        Camera camera = CameraManager.get() == null ? null : CameraManager.get().getCamera();
        if (camera != null && scanning && !quit) {
            camera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    public void handleMessage(Message message) {
        // message.what is never read, so every message is treated alike, unlike ZXing's demo
        // handler, which switches on it (restart_preview, decode_succeeded, decode_failed and
        // others).
        if (!quit && !scanning) {
            startScanning();
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        if (data == null || camera == null || quit) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        final int width = size.width;
        final int height = size.height;
        decodeHandler.post(new Runnable() {
            @Override
            public void run() {
                // The whole preview frame is decoded, whereas ZXing's demo crops it to the
                // viewfinder's framing rectangle before decoding.
                PlanarYUVLuminanceSource source =
                        new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
                Result result = null;
                try {
                    result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
                } catch (ReaderException | IllegalArgumentException e) {
                    result = null;
                } finally {
                    reader.reset();
                }
                final Result found = result;
                final Bitmap thumbnail = found == null ? null : Bitmap.createBitmap(source.renderThumbnail(),
                        source.getThumbnailWidth(), source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (quit) {
                            return;
                        }
                        if (found != null) {
                            scanning = false;
                            activity.handleDecode(found, thumbnail);
                        } else {
                            requestFrame();
                        }
                    }
                });
            }
        });
    }

    /** Stops scanning for good. */
    public void quit() {
        quit = true;
        scanning = false;
        Camera camera = CameraManager.get() == null ? null : CameraManager.get().getCamera();
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
        }
        decodeThread.quit();
        removeCallbacksAndMessages(null);
    }
}
