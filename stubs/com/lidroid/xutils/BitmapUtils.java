// Stand-in for xUtils 2 (com.lidroid.xutils.BitmapUtils); not the vendor's code.
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads an image from a URL, a file path or a content/file/asset URI on a background thread and
 * puts it into a view: an ImageView gets it as its image, any other view as its background.
 * Loaded images are kept in a memory cache shared by all instances.
 */
public class BitmapUtils {
    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    /** The last uri asked for each view, so an older load does not overwrite a newer one. */
    private static final Map<View, String> WANTED = new WeakHashMap<View, String>();
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(3);

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BitmapUtils(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Shows the image at uri in the view once it is loaded; a later display on the view wins. */
    public void display(final View container, final String uri) {
        synchronized (WANTED) {
            WANTED.put(container, uri);
        }
        if (uri == null || uri.isEmpty()) {
            return;
        }
        Bitmap cached = CACHE.get(uri);
        if (cached != null) {
            show(container, cached);
            return;
        }
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = load(uri);
                if (bitmap == null) {
                    return;
                }
                CACHE.put(uri, bitmap);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        String wanted;
                        synchronized (WANTED) {
                            wanted = WANTED.get(container);
                        }
                        if (uri.equals(wanted)) {
                            show(container, bitmap);
                        }
                    }
                });
            }
        });
    }

    /** Empties the memory cache, so the next display loads its image again. */
    public void flushCache() {
        // Empties only the memory cache, unlike xUtils, whose flushCache writes its disk cache out
        // and leaves the images in memory. This stub keeps no disk cache at all.
        CACHE.evictAll();
    }

    private void show(View container, Bitmap bitmap) {
        if (container instanceof ImageView) {
            ((ImageView) container).setImageBitmap(bitmap);
        } else {
            container.setBackgroundDrawable(new BitmapDrawable(context.getResources(), bitmap));
        }
    }

    private Bitmap load(String uri) {
        InputStream in = null;
        try {
            if (uri.startsWith("http://") || uri.startsWith("https://")) {
                HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                in = connection.getInputStream();
            } else if (uri.startsWith("assets/")) {
                in = context.getAssets().open(uri.substring("assets/".length()));
            } else if (uri.startsWith("/")) {
                return BitmapFactory.decodeFile(new File(uri).getAbsolutePath());
            } else {
                in = context.getContentResolver().openInputStream(Uri.parse(uri));
            }
            return BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                    // nothing more to do
                }
            }
        }
    }
}
