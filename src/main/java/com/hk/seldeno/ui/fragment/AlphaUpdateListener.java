/*
 * Fades the fragment's mask by copying each animated value into maskDrawable's alpha; the animator
 * must yield Integer values, for alpha 0 to 255.
 */
package com.hk.seldeno.ui.fragment;

import android.animation.ValueAnimator;

final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final HomeFragment fragment;

  AlphaUpdateListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    int value = (int) animation.getAnimatedValue();
    fragment.maskDrawable.setAlpha(value);
  }
}
