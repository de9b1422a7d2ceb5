// Stand-in for afinal (net.tsz.afinal.FinalBitmap); not the vendor's code.
package net.tsz.afinal;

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

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads an image from a URL, a file path or a content/file URI on a background thread and puts it
 * into a view (an ImageView's image, any other view's background), showing the configured loading
 * image meanwhile and the fail image when it cannot be loaded. Loaded images are kept in a memory
 * cache shared by all instances.
 */
public class FinalBitmap {
    /**
     * The cache lives in memory only and is fixed at 8 MiB of pixel bytes, unlike afinal's
     * FinalBitmap, which also keeps loaded images in a disk cache.
     */
    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(3);
    /** The last url asked for each view, so an older load does not overwrite a newer one. */
    private static final Map<View, String> WANTED = new WeakHashMap<View, String>();

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int loadingImage;
    private int loadFailImage;

    private FinalBitmap(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static FinalBitmap create(Context context) {
        return new FinalBitmap(context);
    }

    /** The drawable shown while an image loads. */
    public FinalBitmap configLoadingImage(int resId) {
        this.loadingImage = resId;
        return this;
    }

    /** The drawable shown when an image cannot be loaded. */
    public FinalBitmap configLoadfailImage(int resId) {
        this.loadFailImage = resId;
        return this;
    }

    public void display(final View view, final String uri) {
        synchronized (WANTED) {
            WANTED.put(view, uri);
        }
        Bitmap cached = uri == null ? null : CACHE.get(uri);
        if (cached != null) {
            show(view, cached);
            return;
        }
        if (loadingImage != 0) {
            showResource(view, loadingImage);
        }
        if (uri == null || uri.isEmpty()) {
            if (loadFailImage != 0) {
                showResource(view, loadFailImage);
            }
            return;
        }
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = load(uri);
                if (bitmap != null) {
                    CACHE.put(uri, bitmap);
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        String wanted;
                        synchronized (WANTED) {
                            wanted = WANTED.get(view);
                        }
                        if (!uri.equals(wanted)) {
                            return;
                        }
                        if (bitmap != null) {
                            show(view, bitmap);
                        } else if (loadFailImage != 0) {
                            showResource(view, loadFailImage);
                        }
                    }
                });
            }
        });
    }

    private void show(View view, Bitmap bitmap) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(bitmap);
        } else {
            view.setBackgroundDrawable(new BitmapDrawable(context.getResources(), bitmap));
        }
    }

    private void showResource(View view, int resId) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(resId);
        } else {
            view.setBackgroundResource(resId);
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
            } else if (uri.startsWith("/")) {
                return BitmapFactory.decodeFile(uri);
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
