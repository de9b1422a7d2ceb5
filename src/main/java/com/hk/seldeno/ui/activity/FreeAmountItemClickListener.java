/*
 * On a tap on a free-amount item, reads the amount stored in the view's tag and asks the
 * activity's presenter to remove it.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import com.hk.seldeno.R;

class FreeAmountItemClickListener implements View.OnClickListener {
  FreeAmountItemClickListener(ChoosePayPasswordFreeAmountActivity activity) {
    this.activity = activity;
  }
  private final ChoosePayPasswordFreeAmountActivity activity;

  @Override
  public void onClick(View v) {
    // The tag under R.id.data must hold an Integer: null fails while unboxing, and any other type
    // throws ClassCastException.
    int amount = (int) v.getTag(R.id.data);
    activity.presenter.remove(amount);
  }
}
