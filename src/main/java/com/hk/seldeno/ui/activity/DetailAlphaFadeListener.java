/*
 * Animator update listener that copies each animated Integer value onto the activity's mask
 * drawable as its alpha, which Drawable takes in the range 0 to 255.
 */
package com.hk.seldeno.ui.activity;

import android.animation.ValueAnimator;

class DetailAlphaFadeListener implements ValueAnimator.AnimatorUpdateListener {
   final ProductDetailActivity activity;

   DetailAlphaFadeListener(ProductDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onAnimationUpdate(ValueAnimator animator) {
      int alpha = ((Integer)animator.getAnimatedValue()).intValue();
      this.activity.maskDrawable.setAlpha(alpha);
   }
}
