package com.hk.seldeno.ui.activity;

import android.view.View;

/**
 * Forwards clicks to collectThisProductOrCancelIt.
 */
class ActivityCollectClickListener extends ac.a_2 {
  final ActivityDetailsActivity_ViewBinding binding;
  final ActivityDetailsActivity target;

  ActivityCollectClickListener(ActivityDetailsActivity_ViewBinding binding,
      ActivityDetailsActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void a(View v) {
    target.collectThisProductOrCancelIt();
  }
}
