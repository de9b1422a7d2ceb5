/*
 * Routes a click, filtered through ThrottledClickListener, to submitWithdraw; none of the click
 * arguments are passed on.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.utils.ThrottledClickListener;

class WithdrawMoneyRefreshCallback extends ThrottledClickListener {
  final WithdrawMoneyActivity activity;

  WithdrawMoneyRefreshCallback(WithdrawMoneyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onThrottledClick(Object... args) {
    activity.submitWithdraw();
  }
}
