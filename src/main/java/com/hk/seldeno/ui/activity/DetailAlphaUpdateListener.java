/*
 * Animator update listener that sets the mask drawable's alpha to each Integer the animator
 * produces, so the mask's opacity follows the animation frame by frame.
 */
package com.hk.seldeno.ui.activity;

import android.animation.ValueAnimator;

class DetailAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   final ProductDetailActivity activity;

   DetailAlphaUpdateListener(ProductDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onAnimationUpdate(ValueAnimator animator) {
      int alpha = ((Integer)animator.getAnimatedValue()).intValue();
      this.activity.maskDrawable.setAlpha(alpha);
   }
}
