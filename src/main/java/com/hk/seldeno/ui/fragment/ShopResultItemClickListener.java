/*
 * Turns a tapped shop-result row into a call to openShopDetail, reading that row's
 * MallShopResult.DataBean from the fragment's shopAdapter.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.hk.seldeno.entity.MallShopResult;

class ShopResultItemClickListener implements AdapterView.OnItemClickListener {
  final MallSearchShopResultFragment fragment;

  ShopResultItemClickListener(MallSearchShopResultFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The clicked position is passed to getItem unadjusted, so it matches the adapter index only
    // without list header views.
    MallShopResult.DataBean bean = fragment.shopAdapter.getItem(position);

    fragment.openShopDetail(bean);
  }
}
