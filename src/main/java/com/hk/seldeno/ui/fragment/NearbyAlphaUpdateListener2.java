/*
 * Works the same way as NearbyAlphaUpdateListener: each integer frame becomes the mask drawable's
 * alpha, 0 to 255. A non-Integer value throws ClassCastException.
 */
package com.hk.seldeno.ui.fragment;

import android.animation.ValueAnimator;

class NearbyAlphaUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {

    final NearbyFragment fragment;

    NearbyAlphaUpdateListener2(NearbyFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        Integer value = (Integer) valueAnimator.getAnimatedValue();

        fragment.maskDrawable.setAlpha(value);
    }

}
