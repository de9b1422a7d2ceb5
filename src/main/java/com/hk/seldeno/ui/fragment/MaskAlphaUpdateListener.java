/*
 * Copies each animated value into the fragment's mask drawable alpha, so the animator must yield
 * Integer values in the 0 to 255 alpha range.
 */
package com.hk.seldeno.ui.fragment;

import android.animation.ValueAnimator;

final class MaskAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final HomeFragment fragment;

  MaskAlphaUpdateListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    int value = (int) animation.getAnimatedValue();
    fragment.maskDrawable.setAlpha(value);
  }
}
