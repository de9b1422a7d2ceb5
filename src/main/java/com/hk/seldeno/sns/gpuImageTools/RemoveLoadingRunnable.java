/*
 * When run, removes the child at index 1 only if the view has more than one child, so a repeat run
 * or a missing overlay removes nothing.
 */
package com.hk.seldeno.sns.gpuImageTools;

/**
 * Removes the loading overlay, the view's second child, after a capture.
 */
class RemoveLoadingRunnable implements Runnable {
    final GPUImageView view;

    RemoveLoadingRunnable(GPUImageView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (view.getChildCount() > 1) {
            view.removeViewAt(1);
        }
    }
}
