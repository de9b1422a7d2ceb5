/*
 * Sends clicks on the view it is attached to into CMBPayActivity's handleBack.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class CMBPayClickListener implements View.OnClickListener {
  CMBPayClickListener(CMBPayActivity activity) {
    this.activity = activity;
  }
  private final CMBPayActivity activity;

  @Override
  public void onClick(View v) {
    activity.handleBack();
  }
}
