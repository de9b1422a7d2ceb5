/*
 * Opens the goods detail page for a tapped search-result row, reading its goods bean from the
 * fragment's resultAdapter and passing goods_id on to openGoodsDetail.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.hk.seldeno.entity.MallGoodsInfo;

class SearchResultItemClickListener implements AdapterView.OnItemClickListener {
  final SearchResultFragment fragment;

  SearchResultItemClickListener(SearchResultFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    // position is used as the adapter index unchanged, which matches only while the ListView has
    // no header views.
    MallGoodsInfo.DataBean.DatasBean.GoodsListBean bean = fragment.resultAdapter.getItem(position);

    fragment.openGoodsDetail(bean.goods_id);
  }
}
