/*
 * Binds the image, name, sales-count and price views of one applicable-goods row to a
 * CouponApplyGoodsAdapter.ViewHolder, then clears them on unbind, which may run only once after
 * construction.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;

public class CouponApplyGoodsViewHolderUnbinder<T extends CouponApplyGoodsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CouponApplyGoodsViewHolderUnbinder(T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    // These field names differ from their layout ids, so each description string quotes the field
    // rather than the id in the error raised when a view is missing.
    target.mGoodImage = finder.findRequiredViewAsType(source, R.id.item_good_image, "field 'mGoodImage'", ImageView.class);
    target.mGoodName = finder.findRequiredViewAsType(source, R.id.item_good_name, "field 'mGoodName'", TextView.class);
    target.mGoodSalesNum = finder.findRequiredViewAsType(source, R.id.item_good_sale_num, "field 'mGoodSalesNum'", TextView.class);
    target.mGoodPrice = finder.findRequiredViewAsType(source, R.id.tv_good_price, "field 'mGoodPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGoodImage = null;
    target.mGoodName = null;
    target.mGoodSalesNum = null;
    target.mGoodPrice = null;

    this.target = null;
  }
}
