/*
 * Follows the start and end of the money-detail height animation: at start it sets the title's
 * right arrow from detailMoneyShown, and at end, only when the panel is shown, scrolls the page by
 * the height difference.
 */
package com.hk.seldeno.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.hk.seldeno.R;

class DetailMoneyAnimatorListener extends AnimatorListenerAdapter {
    final BaseOToOPayActivity activity;
    final int startHeight;
    final int endHeight;

    DetailMoneyAnimatorListener(BaseOToOPayActivity activity, int startHeight, int endHeight) {
      this.activity = activity;
      this.startHeight = startHeight;
      this.endHeight = endHeight;
    }

    @Override
    public void onAnimationStart(Animator animator) {
      activity.detail_money_title.setCompoundDrawablesWithIntrinsicBounds(0, 0,
          activity.detailMoneyShown ? R.drawable.arrow_down_normal : R.drawable.arrow_up_normal, 0);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
      if (activity.detailMoneyShown) {
        // For example, startHeight 0 and endHeight 240 give scrollBy(0, -240).
        activity.scroll_view.scrollBy(0, startHeight - endHeight);
      }
    }
  }
