/*
 * Hides the count-up target view, reached through ProgressEndListener and its ProgressCountUpTask,
 * then plays a 500 ms fade from full to zero opacity on it.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.view.animation.AlphaAnimation;

class FadeOutRunnable implements Runnable {

    final ProgressEndListener endListener;

    FadeOutRunnable(ProgressEndListener listener) {
        this.endListener = listener;
    }

    @Override
    public void run() {
        // Visibility is set before the fade starts, so the view stays hidden once the fade ends.
        endListener.progressTask.targetView.setVisibility(View.INVISIBLE);
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(500);
        endListener.progressTask.targetView.startAnimation(animation);
    }
}
