/*
 * Copies the current frame buffer into the caller's array and then releases sem, so a thread
 * blocked on it can use the pixels.
 */
package com.hk.seldeno.sns.gpuImageTools;

import android.opengl.GLES20;

import java.nio.IntBuffer;
import java.util.concurrent.Semaphore;

/**
 * Run on the GL thread after a frame: reads the drawn w x h pixels into pixels, top row first (GL
 * reads bottom row first), then releases the waiting capture.
 */
class ReadPixelsRunnable implements Runnable {
    final GPUImageView view;
    final int width;
    final int height;
    final int[] pixels;
    final Semaphore sem;

    ReadPixelsRunnable(GPUImageView view, int width, int height, int[] pixels, Semaphore sem) {
        this.view = view;
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        this.sem = sem;
    }

    @Override
    public void run() {
        IntBuffer buffer = IntBuffer.allocate(width * height);
        // Needs the GL context to be current, so it works only when run on the GL thread; pixels
        // must hold at least width times height ints.
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        int[] read = buffer.array();
        for (int i = 0; i < height; i++) {
            // Flips the rows: with height 3, read row 0 lands in row 2 and read row 2 in row 0.
            System.arraycopy(read, i * width, pixels, (height - i - 1) * width, width);
        }
        sem.release();
    }
}
