/*
 * Animator listener that, once another animation ends, shows the activity's transparent cover view
 * and fades it in. The cover goes from fully transparent to fully opaque over 50 milliseconds with
 * an accelerate-decelerate curve. The start, cancel and repeat callbacks do nothing.
 */
package com.hk.seldeno.ui.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

class FadeInAnimatorListener implements Animator.AnimatorListener {
  final ShopDetailsActivity activity;

  FadeInAnimatorListener(ShopDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationStart(Animator animator) {
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    // Made visible before the alpha animation starts, otherwise the fade would run on a hidden
    // view.
    activity.transparentCoverView.setVisibility(View.VISIBLE);
    // Starts from alpha 0 whatever the view's current alpha is, so a cover that is already showing
    // briefly vanishes and fades back.
    ObjectAnimator fadeInAnim = ObjectAnimator.ofFloat(activity.transparentCoverView, "alpha", 0, 1);
    fadeInAnim.setInterpolator(new AccelerateDecelerateInterpolator());
    fadeInAnim.setDuration(50);
    fadeInAnim.start();
  }

  @Override
  public void onAnimationCancel(Animator animator) {
  }

  @Override
  public void onAnimationRepeat(Animator animator) {
  }
}
