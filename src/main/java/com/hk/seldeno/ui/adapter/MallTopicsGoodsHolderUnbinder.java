/*
 * ButterKnife binding for a mall goods row holder. The constructor looks up each required view by
 * id in the source and stores it in the matching holder field. unbind clears those fields and the
 * target reference, and a second unbind throws IllegalStateException.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import com.hk.seldeno.R;

public class MallTopicsGoodsHolderUnbinder<T extends MallTopicsGoodsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MallTopicsGoodsHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not of the given class;
    // the string names the field in that error.
    target.goods_image = finder.findRequiredViewAsType(source, R.id.goods_image, "field 'goods_image'", ImageView.class);
    target.goods_name = finder.findRequiredViewAsType(source, R.id.goods_name, "field 'goods_name'", TextView.class);
    target.goods_price = finder.findRequiredViewAsType(source, R.id.goods_price, "field 'goods_price'", TextView.class);
    // btn_buy is kept as a plain View, so no type check is made on it.
    target.btn_buy = finder.findRequiredView(source, R.id.btn_buy, "field 'btn_buy'");
    target.goods_describe = finder.findRequiredViewAsType(source, R.id.goods_describe, "field 'goods_describe'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goods_image = null;
    target.goods_name = null;
    target.goods_price = null;
    target.btn_buy = null;
    target.goods_describe = null;

    this.target = null;
  }
}
