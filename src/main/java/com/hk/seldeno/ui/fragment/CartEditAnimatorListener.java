/*
 * Finishes the first step of switching the cart into edit mode. When the outgoing animation ends,
 * it hides the settlement bar, shows the delete-all bar, calls the adapter's closeAllItems and
 * then starts the follow-up animator it was given. Cancel, repeat and start events are ignored.
 */
package com.hk.seldeno.ui.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

class CartEditAnimatorListener implements Animator.AnimatorListener {
    final CartFragment fragment;

    final ObjectAnimator animator;

    CartEditAnimatorListener(CartFragment fragment, ObjectAnimator animator) {
        this.fragment = fragment;
        this.animator = animator;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.llSettlement.setVisibility(View.GONE);
        fragment.llDeleteAll.setVisibility(View.VISIBLE);
        fragment.adapter.closeAllItems();

        // The second animator starts only here, after the bars have been swapped. Android also
        // calls onAnimationEnd after a cancel, so a cancelled first animation still swaps the bars
        // and starts it.
        animator.start();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }
}
