/*
 * Collapses the money-detail panel to zero height; requestLayout makes the new height take effect
 * on the next layout pass.
 */
package com.hk.seldeno.ui.activity;

class ResetDetailMoneyRunnable implements Runnable {
    final BaseOToOPayActivity activity;

    ResetDetailMoneyRunnable(BaseOToOPayActivity activity) {
      this.activity = activity;
    }

    @Override
    public void run() {
      activity.detail_money_content.getLayoutParams().height = 0;
      activity.detail_money_content.requestLayout();
    }
  }
