/*
 * On each animation frame, tints the wrapped image view with the current animated colour and then
 * redraws it.
 */
package com.hk.seldeno.ui.views;

import android.animation.ValueAnimator;
import android.graphics.PorterDuff;

/**
 * 自定义点击效果动画updater实现
 */
class ClickEffectColorListener implements ValueAnimator.AnimatorUpdateListener {
    final ClickEffectImageView imageView;

    ClickEffectColorListener(ClickEffectImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer colours; SRC_ATOP tints only where the image already
        // has pixels.
        imageView.setColorFilter((Integer) animation.getAnimatedValue(), PorterDuff.Mode.SRC_ATOP);
        imageView.invalidate();
    }
}
