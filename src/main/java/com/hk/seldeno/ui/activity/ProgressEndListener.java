/*
 * Waits for the scale-up animation of ProgressCountUpTask to end, then schedules FadeOutRunnable
 * on the activity's progress bar to hide the target view.
 */
package com.hk.seldeno.ui.activity;

import android.view.animation.Animation;

class ProgressEndListener implements Animation.AnimationListener {

    final ProgressCountUpTask progressTask;

    ProgressEndListener(ProgressCountUpTask task) {
        this.progressTask = task;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        //2s之后隐藏目标View
        progressTask.outerActivity.progressBar.postDelayed(new FadeOutRunnable(this), 2000);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
