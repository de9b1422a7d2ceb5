/*
 * Opens ProductDetailActivity for the tapped good, passing its goods_id as the goodsId extra.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.hk.seldeno.entity.CouponApplyGoodItem;
import com.hk.seldeno.ui.activity.ProductDetailActivity;

class CouponApplyGoodsItemClickListener implements AdapterView.OnItemClickListener {
  final CouponApplyGoodsFragment fragment;

  CouponApplyGoodsItemClickListener(CouponApplyGoodsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // List positions count header rows, so the header count is subtracted to get the adapter
    // index; with one header, position 3 is adapter item 2.
    CouponApplyGoodItem.DataEntity item = fragment.adapter.getItem(position - fragment.listView
      .getHeaderViewsCount());
    Intent intent = new Intent(fragment.getActivity(), ProductDetailActivity.class);
    intent.putExtra("goodsId", item.goods_id);
    fragment.startActivity(intent);
  }
}
