/*
 * Binds an order line's container, image, name, quantity and price views into a goods holder and
 * nulls them on unbind. Binding throws when source lacks any of the five ids, and a second call to
 * unbind throws as well.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.hk.seldeno.R;

public class OrderGoodsViewHolderBinding<T extends MallOrderConfirmAdapter.GoodsViewHolder> implements Unbinder {
  protected T target;

  public OrderGoodsViewHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The container stays a plain View; the other four views are cast to the image and text types
    // given.
    target.item_goods = finder.findRequiredView(source, R.id.item_goods, "field 'item_goods'");
    target.goods_image = finder.findRequiredViewAsType(source, R.id.goods_image, "field 'goods_image'", ImageView.class);
    target.goods_name = finder.findRequiredViewAsType(source, R.id.goods_name, "field 'goods_name'", TextView.class);
    target.goods_num = finder.findRequiredViewAsType(source, R.id.goods_num, "field 'goods_num'", TextView.class);
    target.goods_price = finder.findRequiredViewAsType(source, R.id.goods_price, "field 'goods_price'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_goods = null;
    target.goods_image = null;
    target.goods_name = null;
    target.goods_num = null;
    target.goods_price = null;

    this.target = null;
  }
}
