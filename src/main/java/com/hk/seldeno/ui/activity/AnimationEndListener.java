/*
 * Runs the given action once an animation ends; Animator also reports an end after a cancel, so a
 * cancelled animation still runs the action.
 */
package com.hk.seldeno.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AnimationEndListener extends AnimatorListenerAdapter {
    final YCHomeActivity activity;
    final Runnable endAction;

    AnimationEndListener(YCHomeActivity activity, Runnable endAction) {
        this.activity = activity;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        endAction.run();
    }
}
