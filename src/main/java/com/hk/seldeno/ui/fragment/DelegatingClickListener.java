/*
 * Calls the held ApplyRefundFragment's submitRefund on every click; as a plain OnClickListener it
 * has no debouncing, so each tap reaches that method.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

class DelegatingClickListener implements View.OnClickListener{
  final ApplyRefundFragment handler;

  DelegatingClickListener(ApplyRefundFragment handler) {
    this.handler = handler;
  }

  @Override
  public void onClick(View v) {
    handler.submitRefund();
  }
}
