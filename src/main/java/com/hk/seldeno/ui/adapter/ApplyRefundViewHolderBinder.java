/*
 * Fills the view fields of an ApplyRefundListAdapter.ViewHolder from a row layout and clears them
 * again on unbind. The constructor looks up each required view by id through the Butter Knife
 * Finder, which fails with the quoted field name if a view is missing or has the wrong type.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.Unbinder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.RoundAngleImageView;

public class ApplyRefundViewHolderBinder<T extends ApplyRefundListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ApplyRefundViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    // This view must be a RoundAngleImageView, not just any ImageView.
    target.ivGoodsImg = finder.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", RoundAngleImageView.class);
    target.tvGoodsName = finder.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsSpec = finder.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tvGoodsSpec'", TextView.class);
    target.tvGoodsState = finder.findRequiredViewAsType(source, R.id.tv_goods_state, "field 'tvGoodsState'", TextView.class);
    target.tvGoodsMoney = finder.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'tvGoodsMoney'", TextView.class);
    target.tvOption = finder.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind nulls the stored target at the end, so calling it a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvGoodsSpec = null;
    target.tvGoodsState = null;
    target.tvGoodsMoney = null;
    target.tvOption = null;

    this.target = null;
  }
}
