/*
 * Fills the six view fields of a distribution info holder, one rounded image view and five text
 * views, from a source view and later releases them. Each lookup goes through
 * findRequiredViewAsType, which fails when the id is missing or the view has another type. unbind
 * clears every field and then the holder reference, and after that a repeat call throws.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.RoundAngleImageView;

public class DistributionInfoUnbinder<T extends DistributionInfoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DistributionInfoUnbinder(T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    target.item_image = finder.findRequiredViewAsType(source, R.id.item_image, "field 'item_image'", RoundAngleImageView.class);
    target.name_txt = finder.findRequiredViewAsType(source, R.id.name_txt, "field 'name_txt'", TextView.class);
    target.money_txt = finder.findRequiredViewAsType(source, R.id.money_txt, "field 'money_txt'", TextView.class);
    target.time_txt = finder.findRequiredViewAsType(source, R.id.time_txt, "field 'time_txt'", TextView.class);
    target.yong_txt = finder.findRequiredViewAsType(source, R.id.yong_txt, "field 'yong_txt'", TextView.class);
    target.detail_txt = finder.findRequiredViewAsType(source, R.id.detail_txt, "field 'detail_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_image = null;
    target.name_txt = null;
    target.money_txt = null;
    target.time_txt = null;
    target.yong_txt = null;
    target.detail_txt = null;

    // Dropping the holder reference is what lets the null check above reject a repeat call.
    this.target = null;
  }
}
