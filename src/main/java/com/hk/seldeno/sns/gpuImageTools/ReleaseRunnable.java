/*
 * Only releases sem when run; queued through runOnGLThread, it signals that the frame before it
 * has been drawn.
 */
package com.hk.seldeno.sns.gpuImageTools;

import java.util.concurrent.Semaphore;

/**
 * Run on the GL thread after a frame: tells the waiting capture that the frame has been drawn.
 */
class ReleaseRunnable implements Runnable {
    final GPUImageView view;
    final Semaphore sem;

    ReleaseRunnable(GPUImageView view, Semaphore sem) {
        this.view = view;
        this.sem = sem;
    }

    @Override
    public void run() {
        sem.release();
    }
}
