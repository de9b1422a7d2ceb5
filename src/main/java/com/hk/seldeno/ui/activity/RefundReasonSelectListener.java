/*
 * Wheel dialog callback that shows the chosen reason's text in tvRefundReason, then has the
 * presenter save that same index.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.dialog.PayDeptWheelDialogFragment;

class RefundReasonSelectListener implements PayDeptWheelDialogFragment.OnDeptSelectedListener {
  final MallRefundReasonActivity activity;

  RefundReasonSelectListener(MallRefundReasonActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDeptSelected(int index) {
    // The index goes unchanged to both presenter calls.
    activity.tvRefundReason.setText(activity.presenter.getReasonText(index));
    activity.presenter.saveReason(index);
  }
}
