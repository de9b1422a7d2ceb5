/*
 * Binds the four text views of a StoreListAdapter.GoodsHolder row (name, price, market price and
 * sale count) by id through the Butter Knife Finder. unbind clears them and the holder.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import com.hk.seldeno.R;

public class StoreListGoodsHolderBinding<T extends StoreListAdapter.GoodsHolder>
    implements
    Unbinder {
  protected T holder;

  public StoreListGoodsHolderBinding(final T holder, Finder finder, Object source) {
    this.holder = holder;

    // Each lookup throws if the id is missing or the view is not a TextView.
    holder.goodsName =
        finder.findRequiredViewAsType(
            source, R.id.goods_name,
            "field 'goodsName'", TextView.class);
    holder.goodsPrice =
        finder.findRequiredViewAsType(
            source, R.id.goods_price,
            "field 'goodsPrice'", TextView.class);
    holder.goodsMarketPrice =
        finder.findRequiredViewAsType(
            source, R.id.goods_market_price,
            "field 'goodsMarketPrice'", TextView.class);
    holder.goodsSaleNum =
        finder.findRequiredViewAsType(
            source, R.id.goods_sale_num,
            "field 'goodsSaleNum'", TextView.class);
  }

  @Override public void unbind() {
    T target = holder;
    // A second unbind throws, since the first call set holder to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goodsName = null;
    target.goodsPrice = null;
    target.goodsMarketPrice = null;
    target.goodsSaleNum = null;

    holder = null;
  }
}
