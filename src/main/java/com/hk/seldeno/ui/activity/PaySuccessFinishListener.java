/*
 * Click handler that closes the pay-success screen by finishing MallPaySuccessActivity, with no
 * other action.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class PaySuccessFinishListener implements View.OnClickListener {
  final MallPaySuccessActivity activity;

  PaySuccessFinishListener(MallPaySuccessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
