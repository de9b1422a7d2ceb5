/*
 * Adapts a Runnable to an animator listener: the action runs when the animation ends, which
 * includes ending after a cancel.
 */
package com.hk.seldeno.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class AnimationEndRunnableAdapter extends AnimatorListenerAdapter {
  private final HomeFragment fragment;

  private final Runnable action;

  AnimationEndRunnableAdapter(HomeFragment fragment, Runnable action) {
    this.fragment = fragment;
    this.action = action;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    action.run();
  }
}
