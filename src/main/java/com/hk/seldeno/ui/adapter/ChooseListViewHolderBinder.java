/*
 * Binds a goods row's image, name, spec, price and option text views to the holder's fields
 * through a ButterKnife Finder. unbind nulls those fields so the holder no longer keeps the row's
 * views. Every lookup is optional, so a missing id gives a null field instead of an error, while a
 * view of the wrong class still fails the typed lookup.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.RoundAngleImageView;

public class ChooseListViewHolderBinder<T extends ChooseListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ChooseListViewHolderBinder(T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    target.ivGoodsImg = finder.findOptionalViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", RoundAngleImageView.class);
    target.tvGoodsName = finder.findOptionalViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsSpec = finder.findOptionalViewAsType(source, R.id.tv_goods_spec, "field 'tvGoodsSpec'", TextView.class);
    target.tvGoodsMoney = finder.findOptionalViewAsType(source, R.id.tv_goods_money, "field 'tvGoodsMoney'", TextView.class);
    target.tvOption = finder.findOptionalViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvGoodsSpec = null;
    target.tvGoodsMoney = null;
    target.tvOption = null;

    this.target = null;
  }
}
