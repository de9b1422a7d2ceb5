/*
 * When run, asks the view's glSurfaceView for a new layout pass; the size chosen then is not set
 * here.
 */
package com.hk.seldeno.sns.gpuImageTools;

/**
 * Lays the surface out again, back at its normal size once the forced size is cleared.
 */
class RequestLayoutRunnable implements Runnable {
    final GPUImageView view;

    RequestLayoutRunnable(GPUImageView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.glSurfaceView.requestLayout();
    }
}
