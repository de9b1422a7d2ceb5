/*
 * Forwards a click on pt_rules_txt to PTOrderConfirmActivity.goToPTRulesPage; the debouncing base
 * class ignores further clicks until the current one has been handled.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PTRulesClickListener extends DebouncingOnClickListener {
  final PTOrderConfirmBinding binding;
  final PTOrderConfirmActivity activity;

  PTRulesClickListener(PTOrderConfirmBinding binding, PTOrderConfirmActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.goToPTRulesPage();
  }
}
