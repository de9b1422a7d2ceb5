/*
 * Forwards a click on order_commit_txt to PTOrderConfirmActivity.orderCommit; the debouncing base
 * class ignores further clicks until the current one has been handled.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderCommitClickListener extends DebouncingOnClickListener {
  final PTOrderConfirmBinding binding;
  final PTOrderConfirmActivity activity;

  OrderCommitClickListener(PTOrderConfirmBinding binding, PTOrderConfirmActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.orderCommit();
  }
}
