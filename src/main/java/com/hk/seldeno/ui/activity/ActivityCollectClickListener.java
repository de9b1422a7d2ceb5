/*
 * Forwards each debounced click to ActivityDetailsActivity.collectThisProductOrCancelIt; the
 * DebouncingOnClickListener base drops further clicks that arrive in quick succession.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class ActivityCollectClickListener extends butterknife.internal.DebouncingOnClickListener {
  final ActivityDetailsActivity_ViewBinding binding;
  final ActivityDetailsActivity target;

  ActivityCollectClickListener(ActivityDetailsActivity_ViewBinding binding,
      ActivityDetailsActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View v) {
    target.collectThisProductOrCancelIt();
  }
}
