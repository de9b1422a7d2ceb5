/*
 * Binds four text views of a distribution detail row into its view holder and releases them again.
 * The constructor looks up each view by id through the finder, which fails when a required view is
 * absent. unbind nulls the same fields and then the holder reference, so it can succeed only once.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;

public class DistributionDetailUnbinder<T extends DistributionDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DistributionDetailUnbinder(T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    target.member_name_txt = finder.findRequiredViewAsType(source, R.id.member_name_txt, "field 'member_name_txt'", TextView.class);
    target.goods_num_txt = finder.findRequiredViewAsType(source, R.id.goods_num_txt, "field 'goods_num_txt'", TextView.class);
    target.add_time_txt = finder.findRequiredViewAsType(source, R.id.add_time_txt, "field 'add_time_txt'", TextView.class);
    target.rebate_money_txt = finder.findRequiredViewAsType(source, R.id.rebate_money_txt, "field 'rebate_money_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // On a second call the reference is already null, so this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.member_name_txt = null;
    target.goods_num_txt = null;
    target.add_time_txt = null;
    target.rebate_money_txt = null;

    this.target = null;
  }
}
