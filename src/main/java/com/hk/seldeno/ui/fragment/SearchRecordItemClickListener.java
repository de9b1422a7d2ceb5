/*
 * Passes a clicked keyword string to the fragment's listener so it can run a search.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import listener.ItemActionListener;

class SearchRecordItemClickListener implements ItemActionListener<String> {
  final MallSearchRecordFragment fragment;

  SearchRecordItemClickListener(MallSearchRecordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemAction(View v, int position, String data) {
    // When no listener is set, the click is silently dropped.
    if (fragment.listener != null) {
      fragment.listener.onKeywordSearch(data);
    }
  }
}
