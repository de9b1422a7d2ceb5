/*
 * Starts a goods search through the fragment's searchRecordPresenter, using the keyword of the
 * history record tagged on the clicked view.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MallSearchHistoryRecord;

class SearchHistoryKeywordClickListener implements View.OnClickListener {
  final MallSearchRecordFragment fragment;

  SearchHistoryKeywordClickListener(MallSearchRecordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    // The record must be stored on the view under R.id.data; a missing tag yields null, and
    // reading keyword then throws.
    MallSearchHistoryRecord record = (MallSearchHistoryRecord) v.getTag(R.id.data);
    fragment.searchRecordPresenter.searchGoods(record.keyword);
  }
}
