/*
 * Looks up the six text views of the income detail screen and assigns them to the target's fields;
 * unbind sets each one back to null and then drops the target.
 */
package com.hk.seldeno.ui.activity;

import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;

public class YCIncomeDetailActivityBinding<T extends YCIncomeDetailActivity> implements Unbinder {
  protected T target;

  public YCIncomeDetailActivityBinding(T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when a view is missing or is of another type, and the quoted
    // description names the field in that error.
    target.navigation_title = finder.findRequiredViewAsType(source, R.id.navigation_title, "field 'navigation_title'", TextView.class);
    target.order_sn_txt = finder.findRequiredViewAsType(source, R.id.order_sn_txt, "field 'order_sn_txt'", TextView.class);
    target.serial_number_txt = finder.findRequiredViewAsType(source, R.id.serial_number_txt, "field 'serial_number_txt'", TextView.class);
    target.add_time_txt = finder.findRequiredViewAsType(source, R.id.add_time_txt, "field 'add_time_txt'", TextView.class);
    target.goods_name_txt = finder.findRequiredViewAsType(source, R.id.goods_name_txt, "field 'goods_name_txt'", TextView.class);
    target.order_amount_txt = finder.findRequiredViewAsType(source, R.id.order_amount_txt, "field 'order_amount_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.navigation_title = null;
    target.order_sn_txt = null;
    target.serial_number_txt = null;
    target.add_time_txt = null;
    target.goods_name_txt = null;
    target.order_amount_txt = null;

    this.target = null;
  }
}
