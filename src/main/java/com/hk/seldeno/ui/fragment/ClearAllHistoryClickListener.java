/*
 * Routes a debounced click on the clear-all-history button, which MallSearchRecordBinder wires up,
 * to the fragment's showConfirmClearAllSearchHistoryRecordsDialog rather than clearing any history
 * itself.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearAllHistoryClickListener extends DebouncingOnClickListener {
  final MallSearchRecordBinder binder;
  final MallSearchRecordFragment fragment;

  ClearAllHistoryClickListener(MallSearchRecordBinder binder, MallSearchRecordFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.showConfirmClearAllSearchHistoryRecordsDialog();
  }
}
