/*
 * Loads a picture from a URL for an ImageView. Each call starts its own thread, which downloads
 * and decodes the picture. The result is then posted through a main-looper Handler, so the
 * callback always runs on the main thread, with the same view it was given and a bitmap or null.
 */
package com.hk.seldeno.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a picture on a background thread and hands it (null when it failed) with the view to
 * the callback on the main thread.
 */
public class AsyncBitmapLoader {

    public interface ImageCallBack {
        void imageLoad(ImageView imageView, Bitmap bitmap);
    }

    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread posts
     * them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void loadBitmap(final ImageView imageView, final String url, final ImageCallBack callback) {
        // A new thread per call with no pool or cancel, so the callback fires even if the view has
        // since been reused for another picture.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(url);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.imageLoad(imageView, bitmap);
                    }
                });
            }
        }).start();
    }

    private static Bitmap download(String url) {
        // A null or empty URL returns null without opening a connection.
        if (url == null || url.isEmpty()) {
            return null;
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // Connect and read each give up after 10 seconds, and the failure comes back as null.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            // HttpURLConnection throws an IOException here for an error status, which the catch
            // below turns into null.
            InputStream in = conn.getInputStream();
            try {
                // Returns null when the body is not a decodable picture.
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            Debug.e("AsyncBitmapLoader", "download " + url + ": " + e);
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
