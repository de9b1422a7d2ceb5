/*
 * Animator callback that moves every flake by its speeds scaled to the elapsed time, sends flakes
 * past the bottom back to the top, and redraws the view.
 */
package com.hk.seldeno.ui.views;

import android.animation.ValueAnimator;

/**
 * 飘雪花效果，逐帧更新每一个雪花的位置和角度
 */
class FlakeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final FlakeView flakeView;

    FlakeUpdateListener(FlakeView flakeView) {
        this.flakeView = flakeView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // 更新雪花状态
        long timeNow = System.currentTimeMillis();
        // Elapsed milliseconds divided by 100: a 16 ms frame gives 0.16, which moves a flake with
        // fallSpeed 100 down by 16 px.
        float secondsSinceLastFrame = (timeNow - flakeView.startTimeMillis) / 100f;
        flakeView.startTimeMillis = timeNow;
        // Loops to flakeCount, not the list size.
        for (int i = 0; i < flakeView.flakeCount; ++i) {
            Flake flake = flakeView.flakes.get(i);
            flake.y += flake.fallSpeed * secondsSinceLastFrame;
            if (flake.y > flakeView.getHeight()) {
                // Restarts just above the top edge at the same x.
                flake.y = 0 - flake.height;
            }
            flake.rotation += flake.swing * secondsSinceLastFrame;
        }

        // 重新绘制
        flakeView.invalidate();
    }
}
