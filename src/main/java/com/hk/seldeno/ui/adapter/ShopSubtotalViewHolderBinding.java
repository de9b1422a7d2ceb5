/*
 * Binds a shop's goods total price and goods count text views into its holder and nulls them on
 * unbind.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.hk.seldeno.R;

public class ShopSubtotalViewHolderBinding<T extends MallOrderConfirmAdapter.ShopSubtotalViewHolder> implements Unbinder {
  protected T target;

  public ShopSubtotalViewHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.goods_total_price = finder.findRequiredViewAsType(source, R.id.goods_total_price, "field 'goods_total_price'", TextView.class);
    // Both views must exist in source as TextViews.
    target.goods_count = finder.findRequiredViewAsType(source, R.id.goods_count, "field 'goods_count'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goods_total_price = null;
    target.goods_count = null;

    this.target = null;
  }
}
