/*
 * Applies each frame of the money-detail height animation to the panel's layout height and, while
 * detailMoneyShown is set, scrolls to the same offset.
 */
package com.hk.seldeno.ui.activity;

import android.animation.ValueAnimator;

class DetailMoneyAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final BaseOToOPayActivity activity;

    DetailMoneyAnimatorUpdateListener(BaseOToOPayActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
      // The cast needs an Integer, so the animator must be int-valued, as from
      // ValueAnimator.ofInt.
      int animationHeight = (int) animation.getAnimatedValue();
      activity.detail_money_content.getLayoutParams().height = animationHeight;
      activity.detail_money_content.requestLayout();
      if (activity.detailMoneyShown) {
        activity.scroll_view.scrollTo(0, animationHeight);
      }
    }
  }
