/*
 * All GL work runs on the GLSurfaceView's thread. The surface callbacks initialize the filter and
 * pass on the output size. onDrawFrame drains the queued tasks, draws the picture texture through
 * the filter, then drains the end queue. Other threads change the picture or filter only by
 * queuing tasks. adjustImageScaling rebuilds the quad and texture-coordinate buffers whenever the
 * output size, picture size or rotation changes.
 */
package imagefilter;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;

import com.hk.seldeno.sns.gpuImageTools.GPUImage;
import com.hk.seldeno.sns.gpuImageTools.Rotation;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.LinkedList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws one picture (a GL texture) through the current filter into a GLSurfaceView, fitted by the
 * scale type and turned by the rotation. Work for the GL thread is queued with runOnDraw (before
 * the frame) and runOnDrawEnd (after it).
 */
public class GlFilterRenderer implements GLSurfaceView.Renderer {

    /**
     * A quad covering the whole viewport in clip space, with corners in the order bottom-left,
     * bottom-right, top-left, top-right, matching textureCoordinates.
     */
    private static final float[] CUBE = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };

    ImageFilter filter;
    /**
     * -1 means no picture has been uploaded yet.
     */
    int glTextureId = -1;
    int outputWidth;
    int outputHeight;
    private int imageWidth;
    private int imageHeight;

    private final FloatBuffer cubeBuffer;
    private final FloatBuffer textureBuffer;
    private final LinkedList<Runnable> runOnDraw = new LinkedList<Runnable>();
    private final LinkedList<Runnable> runOnDrawEnd = new LinkedList<Runnable>();
    private Rotation rotation = Rotation.NORMAL;
    private GPUImage.ScaleType scaleType = GPUImage.ScaleType.CENTER_INSIDE;

    public GlFilterRenderer(ImageFilter filter) {
        this.filter = filter;
        // Direct buffers in native byte order, 4 bytes per float; 8 floats hold 4 corners of 2
        // coordinates each.
        cubeBuffer = ByteBuffer.allocateDirect(CUBE.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        cubeBuffer.put(CUBE).position(0);
        textureBuffer = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        textureBuffer.put(textureCoordinates(Rotation.NORMAL)).position(0);
    }

    @Override
    public void onSurfaceCreated(GL10 unused, EGLConfig config) {
        GLES20.glClearColor(0, 0, 0, 1);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        // The filter is initialized here because the GL context exists only from this callback on.
        filter.init();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        outputWidth = width;
        outputHeight = height;
        GLES20.glViewport(0, 0, width, height);
        GLES20.glUseProgram(filter.getProgram());
        filter.onOutputSizeChanged(width, height);
        adjustImageScaling();
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        // Queued tasks run before drawing, so a new picture or filter is in place for this frame.
        runAll(runOnDraw);
        filter.onDraw(glTextureId, cubeBuffer, textureBuffer);
        runAll(runOnDrawEnd);
    }

    private void runAll(LinkedList<Runnable> queue) {
        // The lock is held while tasks run, so other threads that queue work block until the queue
        // is drained. A task that queues onto the same queue from this thread runs in the same
        // pass.
        synchronized (queue) {
            while (!queue.isEmpty()) {
                queue.removeFirst().run();
            }
        }
    }

    public void runOnDraw(Runnable runnable) {
        synchronized (runOnDraw) {
            runOnDraw.addLast(runnable);
        }
    }

    public void runOnDrawEnd(Runnable runnable) {
        synchronized (runOnDrawEnd) {
            runOnDrawEnd.addLast(runnable);
        }
    }

    public void setFilter(ImageFilter filter) {
        // Queued so that the task runs on the GL thread before the next draw.
        runOnDraw(new SwapProgramTask(this, filter));
    }

    public void deleteImage() {
        runOnDraw(new DeleteTextureTask(this));
    }

    /** Uploads the bitmap as the picture's texture (replacing the previous one) on the GL thread. */
    public void setImageBitmap(final Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        runOnDraw(new Runnable() {
            @Override
            public void run() {
                int[] textures = new int[1];
                if (glTextureId != -1) {
                    textures[0] = glTextureId;
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, glTextureId);
                    // For the same size, the pixels are replaced in the existing storage; a new
                    // size needs texImage2D to reallocate it.
                    if (bitmap.getWidth() == imageWidth && bitmap.getHeight() == imageHeight) {
                        GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, bitmap);
                    } else {
                        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
                    }
                } else {
                    GLES20.glGenTextures(1, textures, 0);
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
                    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
                }
                glTextureId = textures[0];
                imageWidth = bitmap.getWidth();
                imageHeight = bitmap.getHeight();
                adjustImageScaling();
            }
        });
    }

    public void setScaleType(GPUImage.ScaleType scaleType) {
        // Takes effect at the next refit, which happens on a size change, a new bitmap or
        // setRotation.
        this.scaleType = scaleType;
    }

    public void setRotation(Rotation rotation) {
        this.rotation = rotation;
        adjustImageScaling();
    }

    /**
     * Fits the picture to the output: CENTER_INSIDE shrinks the quad so the whole picture shows,
     * CENTER_CROP keeps the full quad and cuts the picture's overhanging edges.
     */
    private void adjustImageScaling() {
        float[] texture = textureCoordinates(rotation);
        float[] cube = CUBE.clone();
        // Until both sizes are known, the full quad and plain rotated coordinates are used.
        if (outputWidth > 0 && outputHeight > 0 && imageWidth > 0 && imageHeight > 0) {
            float width = imageWidth;
            float height = imageHeight;
            // A quarter turn swaps the picture's sides as they appear on screen.
            if (rotation == Rotation.ROTATION_90 || rotation == Rotation.ROTATION_270) {
                width = imageHeight;
                height = imageWidth;
            }
            float ratio = scaleType == GPUImage.ScaleType.CENTER_CROP
                    ? Math.max(outputWidth / width, outputHeight / height)
                    : Math.min(outputWidth / width, outputHeight / height);
            // Example: output 1080x1920 and picture 1000x500. CENTER_INSIDE takes ratio =
            // min(1.08, 3.84) = 1.08, so ratioWidth = 1080/1080 = 1 and ratioHeight = 540/1920 =
            // 0.28125, and the quad's y runs from -0.28125 to 0.28125.
            float ratioWidth = Math.round(width * ratio) / (float) outputWidth;
            float ratioHeight = Math.round(height * ratio) / (float) outputHeight;
            if (scaleType == GPUImage.ScaleType.CENTER_CROP) {
                // Same example with CENTER_CROP: ratio = 3.84 and ratioWidth = 3840/1080, so
                // distHorizontal = (1 - 1080/3840) / 2 = 0.359375 and x is sampled from 0.359375
                // to 0.640625.
                float distHorizontal = (1 - 1 / ratioWidth) / 2;
                float distVertical = (1 - 1 / ratioHeight) / 2;
                for (int i = 0; i < texture.length; i += 2) {
                    // Coordinates here are only ever 0 or 1, so each 0 moves in by the margin and
                    // each 1 moves in by the same amount from the other side.
                    texture[i] = texture[i] == 0.0f ? distHorizontal : 1 - distHorizontal;
                    texture[i + 1] = texture[i + 1] == 0.0f ? distVertical : 1 - distVertical;
                }
            } else {
                for (int i = 0; i < cube.length; i += 2) {
                    cube[i] = cube[i] * ratioWidth;
                    cube[i + 1] = cube[i + 1] * ratioHeight;
                }
            }
        }
        // clear resets position and limit before refilling, and position(0) readies each buffer
        // for the next draw.
        cubeBuffer.clear();
        cubeBuffer.put(cube).position(0);
        textureBuffer.clear();
        textureBuffer.put(texture).position(0);
    }

    /** Texture coordinates of the quad's corners (bottom-left, bottom-right, top-left, top-right). */
    private static float[] textureCoordinates(Rotation rotation) {
        switch (rotation) {
            case ROTATION_90:
                return new float[]{1f, 1f, 1f, 0f, 0f, 1f, 0f, 0f};
            case ROTATION_180:
                return new float[]{1f, 0f, 0f, 0f, 1f, 1f, 0f, 1f};
            case ROTATION_270:
                return new float[]{0f, 0f, 0f, 1f, 1f, 0f, 1f, 1f};
            default:
                // Unrotated, the bottom corners take t = 1 and the top corners t = 0; the rotated
                // cases give the same four pairs to other quad corners.
                return new float[]{0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};
        }
    }
}
