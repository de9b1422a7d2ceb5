/*
 * Passes an item action in the coupon list to the dialog fragment, which opens the goods the
 * acted-on coupon can be used on, using the coupon's id.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import com.hk.seldeno.entity.CouponItem;

import listener.ItemActionListener;

class CouponListItemClickListener implements ItemActionListener<CouponItem.DataEntity> {
  final CouponListDialogFragment fragment;

  CouponListItemClickListener(CouponListDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemAction(View view, int position, CouponItem.DataEntity item) {
    fragment.openUsableGoods(item.id);
  }
}
