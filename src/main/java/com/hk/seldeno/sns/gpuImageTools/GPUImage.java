/*
 * Keeps one GlFilterRenderer and hands it the image, filter, scale type and rotation. The view
 * renders only when dirty, so each setter asks for a new frame. Uri and file images are decoded on
 * a background AsyncTask and then shown through the same bitmap path, and the last shown bitmap is
 * kept so that a scale-type change can upload it again.
 */
package com.hk.seldeno.sns.gpuImageTools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.AsyncTask;

import java.io.File;
import java.io.InputStream;

import imagefilter.GlFilterRenderer;
import imagefilter.ImageFilter;

/**
 * Image filtering on the GPU.
 */
public class GPUImage {

    /** How the picture is fitted into the view: wholly inside it, or covering it. */
    public enum ScaleType {
        CENTER_INSIDE, CENTER_CROP
    }

    private final Context context;
    private final GlFilterRenderer renderer;
    private GLSurfaceView glSurfaceView;
    private ImageFilter filter;
    /**
     * The bitmap last given to setImage(Bitmap), or null after deleteImage.
     */
    private Bitmap currentBitmap;

    public GPUImage(Context context) {
        this.context = context;
        filter = new ImageFilter();
        renderer = new GlFilterRenderer(filter);
    }

    /** Draws into the view with OpenGL ES 2, redrawing only when asked. */
    public void setGLSurfaceView(GLSurfaceView view) {
        glSurfaceView = view;
        // The GLES version and config must be set before setRenderer, and the render mode after
        // it, as GLSurfaceView requires.
        glSurfaceView.setEGLContextClientVersion(2);
        glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        glSurfaceView.getHolder().setFormat(PixelFormat.RGBA_8888);
        glSurfaceView.setRenderer(renderer);
        glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        glSurfaceView.requestRender();
    }

    public void requestRender() {
        // Until setGLSurfaceView is called there is no view, and the setters only update the
        // renderer.
        if (glSurfaceView != null) {
            glSurfaceView.requestRender();
        }
    }

    public void setFilter(ImageFilter filter) {
        this.filter = filter;
        renderer.setFilter(filter);
        requestRender();
    }

    public void setImage(Bitmap bitmap) {
        currentBitmap = bitmap;
        renderer.setImageBitmap(bitmap);
        requestRender();
    }

    public void setImage(Uri uri) {
        // Returns at once; the picture changes only when decoding finishes, and not at all if
        // decoding fails.
        new LoadImageTask(uri, null).execute();
    }

    public void setImage(File file) {
        new LoadImageTask(null, file).execute();
    }

    /** Drops the picture's texture; the current bitmap is uploaded again on the next setImage. */
    public void deleteImage() {
        renderer.deleteImage();
        currentBitmap = null;
        requestRender();
    }

    /** Fits the shown picture again under the new scale type. */
    public void setScaleType(ScaleType scaleType) {
        renderer.setScaleType(scaleType);
        // Without a bitmap, only the scale type is stored for the next upload.
        if (currentBitmap != null) {
            renderer.deleteImage();
            renderer.setImageBitmap(currentBitmap);
        }
        requestRender();
    }

    public void setRotation(Rotation rotation) {
        // No render is requested here.
        renderer.setRotation(rotation);
    }

    /** Runs the task on the GL thread after the next frame is drawn. */
    public void runOnGLThread(Runnable runnable) {
        renderer.runOnDrawEnd(runnable);
    }

    /** Decodes a picture from a content/file uri or a file off the UI thread, then shows it. */
    private class LoadImageTask extends AsyncTask<Void, Void, Bitmap> {
        private final Uri uri;
        private final File file;

        LoadImageTask(Uri uri, File file) {
            this.uri = uri;
            this.file = file;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            // A file wins over a uri when both are set.
            if (file != null) {
                return BitmapFactory.decodeFile(file.getAbsolutePath());
            }
            try {
                InputStream in = context.getContentResolver().openInputStream(uri);
                try {
                    return BitmapFactory.decodeStream(in);
                } finally {
                    if (in != null) {
                        in.close();
                    }
                }
            } catch (Exception e) {
                // Any failure to open or decode is printed and yields null, which onPostExecute
                // ignores.
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
                // Runs on the UI thread; the old texture is dropped and currentBitmap cleared
                // before the new bitmap is set.
                deleteImage();
                setImage(bitmap);
            }
        }
    }
}
