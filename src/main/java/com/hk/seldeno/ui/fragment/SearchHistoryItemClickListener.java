/*
 * Forwards an item click on the search history list, attached by MallSearchRecordBinder, to
 * onSearchHistoryRecordClicked with the raw list position; the clicked view and row id are not
 * used.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

class SearchHistoryItemClickListener implements AdapterView.OnItemClickListener {
  final MallSearchRecordBinder binder;
  final MallSearchRecordFragment fragment;

  SearchHistoryItemClickListener(MallSearchRecordBinder binder, MallSearchRecordFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    fragment.onSearchHistoryRecordClicked(position);
  }
}
