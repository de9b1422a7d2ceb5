/*
 * Chains a looping cloud animation onto the end of another animation on the pull-to-refresh
 * header. When that animation finishes and the header is still refreshing, the cloud image starts
 * scrolling from top to bottom with no end.
 */
package com.hk.seldeno.ui.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

class AggPtrAnimatorListener extends AnimatorListenerAdapter {
    final AggPtrHeaderView view;

    AggPtrAnimatorListener(AggPtrHeaderView headerView) {
        this.view = headerView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // If refreshing has already ended, nothing starts, so the cloud stays where the previous
        // animation left it.
        if (view.refreshing) {
            // The cloud travels from just above the header (minus its own height) to just below it
            // (the header's height). The animator is stored in view.animator so the header can
            // reach the running loop.
            view.animator = ObjectAnimator.ofFloat(view.cloudImage, View.TRANSLATION_Y,
                    new float[]{-view.cloudImage.getHeight(),
                            view.getHeight()});
            view.animator.setRepeatMode(ValueAnimator.RESTART);
            view.animator.setRepeatCount(ValueAnimator.INFINITE);
            view.animator.setInterpolator(new LinearInterpolator());
            // RESTART with INFINITE repeats jumps the cloud back to the top every 8 s, moving at
            // constant speed.
            view.animator.setDuration(8000);
            view.animator.start();
        }
    }
}
