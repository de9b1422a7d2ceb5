/*
 * Counts a percentage label and the progress bar of DistributionManagerActivity up from 0 to a
 * target, one percent every 20 ms, by reposting itself on the bar. Once the count passes the
 * target, it reveals targetView with a bouncing scale-up animation. ProgressEndListener then takes
 * over the rest of the sequence.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

class ProgressCountUpTask implements Runnable {

    final DistributionManagerActivity outerActivity;
    /**
     * The next value to display; it starts at 0 and grows by one on each run.
     */
    int progress;
    final TextView label;
    final int targetProgress;
    final View targetView;

    ProgressCountUpTask(DistributionManagerActivity activity, TextView label, int targetValue, View target) {
        this.outerActivity = activity;
        this.label = label;
        this.targetProgress = targetValue;
        this.targetView = target;
        this.progress = 0;
    }

    @Override
    public void run() {
        label.setText(progress + "%");
        // Scales the percent to the bar's max with integer math; for example, max 1000 and
        // progress 37 give 370.
        outerActivity.progressBar.setProgress(outerActivity.progressBar.getMax() * progress / 100);
        progress++;
        // The label reaches the target itself: with target 3, it shows 0%, 1%, 2% and 3%, and then
        // the animation starts.
        if (progress <= targetProgress) {
            outerActivity.progressBar.postDelayed(this, 20);
        } else {
            targetView.setVisibility(View.VISIBLE);
            // 添加一个放大动画
            ScaleAnimation animation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(1500);
            // 设置动画插入器
            Interpolator interpolator = AnimationUtils.loadInterpolator(outerActivity, android.R.anim.bounce_interpolator);
            animation.setInterpolator(interpolator);

            animation.setAnimationListener(new ProgressEndListener(this));
            targetView.startAnimation(animation);
        }
    }
}
