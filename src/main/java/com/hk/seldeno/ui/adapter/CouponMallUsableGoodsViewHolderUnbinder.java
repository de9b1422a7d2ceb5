/*
 * Binds the image, name, sales, evaluation and price views of one usable-goods row to a
 * CouponMallUsableGoodsListAdapter.ViewHolder through a ButterKnife Finder. unbind nulls the same
 * five fields and then the holder reference.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;

public class CouponMallUsableGoodsViewHolderUnbinder<T extends CouponMallUsableGoodsListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CouponMallUsableGoodsViewHolderUnbinder(T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    target.goods_image = finder.findRequiredViewAsType(source, R.id.goods_image, "field 'goods_image'", ImageView.class);
    target.goods_name = finder.findRequiredViewAsType(source, R.id.goods_name, "field 'goods_name'", TextView.class);
    target.goods_sale_num = finder.findRequiredViewAsType(source, R.id.goods_sale_num, "field 'goods_sale_num'", TextView.class);
    target.goods_evaluate = finder.findRequiredViewAsType(source, R.id.goods_evaluate, "field 'goods_evaluate'", TextView.class);
    target.goods_price = finder.findRequiredViewAsType(source, R.id.goods_price, "field 'goods_price'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise dereference a null holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goods_image = null;
    target.goods_name = null;
    target.goods_sale_num = null;
    target.goods_evaluate = null;
    target.goods_price = null;

    // Dropping the holder lets it be collected independently of this binder and marks the binding
    // as spent.
    this.target = null;
  }
}
