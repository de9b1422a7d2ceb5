/*
 * Appends a new LoadingOverlay after the existing children, where RemoveLoadingRunnable expects it
 * at index 1, then asks the surface for a new layout.
 */
package com.hk.seldeno.sns.gpuImageTools;

/**
 * Covers the view with the loading overlay and lays the surface out again at the forced size.
 */
class ShowLoadingRunnable implements Runnable {
    final GPUImageView view;

    ShowLoadingRunnable(GPUImageView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.addView(view.new LoadingOverlay(view.getContext()));
        view.glSurfaceView.requestLayout();
    }
}
