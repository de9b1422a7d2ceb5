/*
 * Sets up header children from their laid-out sizes: the mascot pivots on its bottom centre, and
 * the cloud sits with its bottom edge on the header's bottom edge.
 */
package com.hk.seldeno.ui.views;

class AggPtrLayoutRunnable implements Runnable {
    final AggPtrHeaderView view;

    AggPtrLayoutRunnable(AggPtrHeaderView headerView) {
        this.view = headerView;
    }

    @Override
    public void run() {
        view.mascotImage.setPivotX(view.mascotImage.getWidth() / 2);
        view.mascotImage.setPivotY(view.mascotImage.getHeight());
        // For a 300 px header and a 120 px cloud, translationY = -120 + 300 = 180. Before layout
        // all sizes read 0.
        view.cloudImage.setTranslationY(-view.cloudImage.getHeight() + view.getHeight());
    }
}
