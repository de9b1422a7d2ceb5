/*
 * Waits for an earlier animation to end, then makes the activity's top transparent view visible
 * and fades it in. The start, cancel and repeat callbacks are left empty.
 */
package com.hk.seldeno.ui.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

class ActivityFadeInListener implements Animator.AnimatorListener {
  private final ActivityDetailsActivity activity;

  ActivityFadeInListener(ActivityDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationStart(Animator animation) {
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // 渐显动画
    activity.topTransparentView.setVisibility(View.VISIBLE);
    // The view is made visible before the fade starts so the alpha change is drawn. Alpha then
    // goes from 0 to 1 over 50 ms with ease-in-out timing.
    ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(activity.topTransparentView, "alpha", 0, 1);
    alphaAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
    alphaAnimation.setDuration(50);
    alphaAnimation.start();
  }

  @Override
  public void onAnimationCancel(Animator animation) {
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
  }
}
