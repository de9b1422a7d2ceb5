/*
 * Binds the seven views of an inner order goods row into an OrderInnerListAdapter.CHolder and
 * clears them on unbind. Each lookup is optional, so a layout missing an id leaves that field
 * null. unbind nulls the same fields and then its own target reference.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.RoundAngleImageView;

public class OrderInnerListViewBinder<T extends OrderInnerListAdapter.CHolder> implements Unbinder {
  protected T target;

  public OrderInnerListViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // ivGoodsImg is typed as RoundAngleImageView, so the view with this id must be of that class
    // or the typed lookup fails.
    target.ivGoodsImg = finder.findOptionalViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", RoundAngleImageView.class);
    target.iv_pt_success = finder.findOptionalViewAsType(source, R.id.iv_pt_success, "field 'iv_pt_success'", ImageView.class);
    target.iv_pt_fail = finder.findOptionalViewAsType(source, R.id.iv_pt_fail, "field 'iv_pt_fail'", ImageView.class);
    target.tvGoodsName = finder.findOptionalViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsSpec = finder.findOptionalViewAsType(source, R.id.tv_goods_spec, "field 'tvGoodsSpec'", TextView.class);
    target.tvGoodsMoney = finder.findOptionalViewAsType(source, R.id.tv_goods_money, "field 'tvGoodsMoney'", TextView.class);
    target.tv_goods_state = finder.findOptionalViewAsType(source, R.id.tv_goods_state, "field 'tv_goods_state'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException, so each binder
    // can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGoodsImg = null;
    target.iv_pt_success = null;
    target.iv_pt_fail = null;
    target.tvGoodsName = null;
    target.tvGoodsSpec = null;
    target.tvGoodsMoney = null;
    target.tv_goods_state = null;

    this.target = null;
  }
}
