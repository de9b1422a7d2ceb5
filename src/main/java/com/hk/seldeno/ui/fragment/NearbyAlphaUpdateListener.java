/*
 * Feeds each frame of an integer animator into the alpha (0 to 255) of the fragment's mask
 * drawable. A non-Integer animated value throws ClassCastException.
 */
package com.hk.seldeno.ui.fragment;

import android.animation.ValueAnimator;

class NearbyAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final NearbyFragment fragment;

    NearbyAlphaUpdateListener(NearbyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        Integer value = (Integer) valueAnimator.getAnimatedValue();

        fragment.maskDrawable.setAlpha(value);
    }

}
