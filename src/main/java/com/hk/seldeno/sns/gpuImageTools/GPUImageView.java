/*
 * Hosts a GLSurfaceView inside a FrameLayout and forwards image, filter, rotation and scale-type
 * settings to a GPUImage renderer, requesting a frame where needed. The outer view can hold a
 * fixed aspect ratio, and the inner surface can be forced to an exact size for one capture. A
 * capture queues pixel reading on the GL thread while a background thread blocks on a Semaphore.
 * SaveImageTask runs a capture off the UI thread and writes it as JPEG under the public Pictures
 * directory.
 */
package com.hk.seldeno.sns.gpuImageTools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.IntBuffer;
import java.util.concurrent.Semaphore;

import imagefilter.ImageFilter;

public class GPUImageView extends FrameLayout {

    /**
     * Kept only so getFilter can return what setFilter passed to the renderer.
     */
    private ImageFilter filter;

    private  class RenderSurfaceView extends GLSurfaceView {
        public RenderSurfaceView(Context context) {
            super(context);
        }

        public RenderSurfaceView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        /**
         * While forcedSize is set, the surface ignores its parent's specs and measures to exactly
         * that size.
         */
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if(forcedSize != null) {
                super.onMeasure(MeasureSpec.makeMeasureSpec(forcedSize.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(forcedSize.height, MeasureSpec.EXACTLY));
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    public static class FrameSize {
        int width, height;
        public FrameSize(int width, int height) {
            this.width = width; this.height = height;
        }
    }
    /**
     * Set by captureSizedBitmap for the sized pass and reset to null after the capture.
     */
    public FrameSize forcedSize = null;

    GLSurfaceView glSurfaceView;
    private GPUImage renderer;

    // Constructors
    public GPUImageView(Context context) {
        super(context);
        init(context, null);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Width divided by height; 0 means the parent's measure specs are used unchanged.
     */
    private float aspectRatio  = 0;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(aspectRatio != 0) {
            int w = MeasureSpec.getSize(widthMeasureSpec);
            int h = MeasureSpec.getSize(heightMeasureSpec);
            // Picks the largest box of that ratio inside the specs: 1080x1920 with ratio 1.0 gives
            // 1080 / 1 < 1920, so h becomes 1080; with ratio 0.5625 the test fails and w =
            // round(1920 * 0.5625) = 1080.
            if(w / aspectRatio < h) {
                h = Math.round(w / aspectRatio);
            } else {
                w = Math.round(h * aspectRatio);
            }
            super.onMeasure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    private void init(Context context, AttributeSet attrs) {
        glSurfaceView = new RenderSurfaceView(context, attrs);
        this.addView(glSurfaceView);

        // The renderer is bound to the surface created just above, so every later setter acts on
        // that surface.
        renderer = new GPUImage(getContext());
        renderer.setGLSurfaceView(glSurfaceView);
    }

    public GPUImage getRenderer() {
        return renderer;
    }

    // Public properties
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        // Remeasures the inner surface for the new ratio and calls deleteImage on the renderer.
        glSurfaceView.requestLayout();
        renderer.deleteImage();
    }

    public void setScaleType(GPUImage.ScaleType scaleType) {
        // Unlike the rotation and filter setters, this one requests no frame.
        renderer.setScaleType(scaleType);
    }

    public void setRotation(Rotation rotation) {
        renderer.setRotation(rotation);
        requestRender();
    }

    public ImageFilter getFilter() {
        return filter;
    }

    public void setFilter(ImageFilter filter) {
        this.filter = filter;
        renderer.setFilter(filter);
        requestRender();
    }

    // ##############################################################
    // Image loading
    // ##############################################################

    public void setImage(Bitmap bmp) {
        renderer.setImage(bmp);
    }

    public void setImageUri(Uri uri) {
        renderer.setImage(uri);
    }

    public void setImageFile(File file) {
        renderer.setImage(file);
    }

    // ##############################################################
    // Saving the image
    // ##############################################################

    public void requestRender() {
        glSurfaceView.requestRender();

    }

    public void saveToPictures(String folderName, String imageName, OnPictureSavedListener listener) {
        // Width 0 in the task selects a capture at the current surface size.
        new SaveImageTask(folderName, imageName, listener).execute();
    }

    public void saveToPicturesSized(String folderName, String imageName, int width, int height, OnPictureSavedListener listener) {
        new SaveImageTask(folderName, imageName, width, height, listener).execute();
    }

    public Bitmap captureSizedBitmap(int width, int height) throws InterruptedException {
        // The semaphore waits below depend on work posted to the UI thread, including the
        // global-layout callback, so blocking that thread would stop it from ever running.
        if(Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Do not call this method from the UI thread!");
        }
        // Set before the relayout so the surface measures at exactly width x height.
        forcedSize  = new FrameSize(width, height);

        final Semaphore sem = new Semaphore(0);
        getViewTreeObserver().addOnGlobalLayoutListener(new LayoutDoneListener(GPUImageView.this, sem));

        Runnable r = new ShowLoadingRunnable(GPUImageView.this);
        post(r);

        // Blocks until LayoutDoneListener, the only holder of sem at this point, releases a
        // permit.
        sem.acquire();

        // Capture onto the desired size
        renderer.runOnGLThread(new ReleaseRunnable(GPUImageView.this, sem));
        // Requests a frame right after queuing work on the GL thread.
        requestRender();
        // Second wait. ReleaseRunnable now also holds sem, and captureBitmap runs only after this
        // returns.
        sem.acquire();
        // The measured size is now the forced size, so the pixels come out at width x height.
        Bitmap b = captureBitmap();

        // Reset the forced size and request a new pass
        forcedSize = null;
        // Clearing forcedSize and posting a layout request lets the surface measure against its
        // parent again.
        post(new RequestLayoutRunnable(GPUImageView.this));
        requestRender();


        postDelayed(new RemoveLoadingRunnable(GPUImageView.this), 300);
        return b;
    }

    public Bitmap captureBitmap() throws InterruptedException {
        final Semaphore sem = new Semaphore(0);
        // Captures at the current measured size; if either is 0, Bitmap.createBitmap below throws
        // IllegalArgumentException.
        final int w = glSurfaceView.getMeasuredWidth(), h = glSurfaceView.getMeasuredHeight();

        final int[] pixels = new int[w * h];
        renderer.runOnGLThread(new ReadPixelsRunnable(GPUImageView.this, w, h, pixels, sem));
        requestRender();

        // Returns once ReadPixelsRunnable, the only holder of this sem, releases it. Only then
        // are the pixels read.
        sem.acquire();

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // The ints are copied into bitmap memory as they are, with no channel conversion.
        bmp.copyPixelsFromBuffer(IntBuffer.wrap(pixels));

        return bmp;
    }

    /**
     * Creating the Handler in the constructor ties it to the constructing thread's Looper, so the
     * task must be built on a thread that has one, as the UI thread does.
     */
    class SaveImageTask extends AsyncTask<Void, Void, Void> {
        // Arguments
        private final String folderName, imageName;
        private final int width, height;
        final OnPictureSavedListener listener;
        final Handler mainHandler;

        public SaveImageTask(String folderName, String imageName, OnPictureSavedListener listener) {
            this(folderName, imageName, 0, 0, listener);
        }

        public SaveImageTask(String folderName, String imageName, int width, int height, OnPictureSavedListener listener) {
            this.folderName = folderName;
            this.imageName = imageName;
            this.width = width;
            this.height = height;
            this.listener = listener;
            this.mainHandler = new Handler();
        }

        @Override
        protected Void doInBackground(Void... dummy) {
            try {
                Bitmap bmp;
                // Only width is tested; a non-zero width with height 0 still takes the sized path.
                if(width != 0) {
                    // Use sized capture
                    bmp = captureSizedBitmap(width, height);
                } else {
                    bmp = captureBitmap();

                }
                saveBitmap(folderName, imageName, bmp);

            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            return null;
        }

        private void saveBitmap(final String folderName, String imageName, Bitmap bmp) {
            File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // Saves to Pictures/folderName/imageName; mkdirs creates the sub-folder when it is
            // missing.
            File file = new File(folder, folderName + "/" + imageName);
            try {
                file.getParentFile().mkdirs();
                // JPEG at quality 80; the media scan is started only if the stream opened,
                // otherwise the FileNotFoundException is printed and no file is written.
                bmp.compress(Bitmap.CompressFormat.JPEG, 80, new FileOutputStream(file));
                MediaScannerConnection.scanFile(getContext(), new String[] { file.toString() }, null, new ScanCompletedListener(this));

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

        }




    }

    /**
     * Callback that receives the Uri of the saved image.
     */
    public interface OnPictureSavedListener {
        void onImageSaved(Uri uri);
    }

    public void pause()
    {
        // GLSurfaceView requires its host to forward pause and resume, which these two methods
        // pass on.
        glSurfaceView.onPause();
    }

    public void resume()
    {
        glSurfaceView.onResume();
    }

    /**
     * Full black background with a centred spinner; every constructor builds the same content.
     */
    class LoadingOverlay extends FrameLayout {

        public LoadingOverlay(Context context) {
            super(context);
            buildLoadingView();
        }

        public LoadingOverlay(Context context, AttributeSet attrs) {
            super(context, attrs);
            buildLoadingView();
        }

        public LoadingOverlay(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            buildLoadingView();
        }

        private void buildLoadingView() {
            ProgressBar progressBar = new ProgressBar(getContext());
            FrameLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            progressBar.setLayoutParams(params);
            addView(progressBar);
            setBackgroundColor(Color.BLACK);
        }
    }


}
