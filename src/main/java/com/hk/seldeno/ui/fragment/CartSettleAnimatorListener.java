/*
 * Mirrors the edit-mode listener for leaving edit mode. When the first animation ends, it shows
 * the settlement bar, hides the delete-all bar and then starts the follow-up animator, so the swap
 * happens between the two animations. Unlike the edit listener, it leaves the adapter's items
 * untouched.
 */
package com.hk.seldeno.ui.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

class CartSettleAnimatorListener implements Animator.AnimatorListener {
    final CartFragment fragment;

    final ObjectAnimator animator;

    CartSettleAnimatorListener(CartFragment fragment, ObjectAnimator animator) {
        this.fragment = fragment;
        this.animator = animator;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.llSettlement.setVisibility(View.VISIBLE);
        fragment.llDeleteAll.setVisibility(View.GONE);
        animator.start();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }
}
