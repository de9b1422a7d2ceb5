/*
 * Maps a tapped row to its goods item and asks the fragment to open that item's detail screen by
 * goods id.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.hk.seldeno.entity.CouponApplyGoodItem;

class CouponUsableGoodsItemClickListener implements AdapterView.OnItemClickListener {
  final CouponUsableGoodsFragment fragment;

  CouponUsableGoodsItemClickListener(CouponUsableGoodsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    CouponApplyGoodItem.DataEntity item;
    // The item comes from the view's own adapter rather than a typed field, hence the cast; the
    // header rows are subtracted from the position first.
    item = (CouponApplyGoodItem.DataEntity) parent.getAdapter().getItem(position - fragment
      .listView.getHeaderViewsCount());

    // Concatenating with "" turns goods_id into the String that openDetail expects.
    fragment.openDetail(item.goods_id + "");
  }
}
