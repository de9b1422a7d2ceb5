/*
 * When the click animation ends, removes the tint from the image view, redraws it and drops the
 * view's reference to the finished animator.
 */
package com.hk.seldeno.ui.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * 自定义点击效果reset实现
 */
class ClickEffectResetListener extends AnimatorListenerAdapter {
    final ClickEffectImageView imageView;

    ClickEffectResetListener(ClickEffectImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        imageView.clearColorFilter();
        imageView.invalidate();
        imageView.clickAnimator = null;
    }
}
