/*
 * Adds to the base pay-screen binding the pay and presell buttons, the goods image list, the total
 * count text and the pay cart area. The base constructor binds its own views first. A click on the
 * pay cart area reaches the activity's onClick through PayCartClickListener, and unbind removes
 * that listener again.
 */
package com.hk.seldeno.ui.activity;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.hk.seldeno.R;

public class OToOPayActivityBinding<T extends OToOPayActivity> extends BaseOToOPayActivityBinding<T> {
  /**
   * Kept only so that unbind can detach its click listener.
   */
  private View payCartArea;

  public OToOPayActivityBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    super(target, finder, source, res, theme);

    target.btn_pay = finder.findRequiredView(source, R.id.btn_pay, "field 'btn_pay'");
    target.btn_presell = finder.findRequiredView(source, R.id.btn_presell, "field 'btn_presell'");
    target.ryl_goods_img = finder.findRequiredViewAsType(source, R.id.ryl_goods_img, "field 'ryl_goods_img'", RecyclerView.class);
    target.totalNum = finder.findRequiredViewAsType(source, R.id.tv_total_order_num, "field 'totalNum'", TextView.class);
    View view = finder.findRequiredView(source, R.id.pay_cart_area, "method 'onClick'");
    payCartArea = view;
    view.setOnClickListener(new PayCartClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Read before super.unbind, so the clearing below does not depend on what the base class
    // leaves in this.target.
    OToOPayActivity target = (OToOPayActivity) this.target;

    super.unbind();

    target.btn_pay = null;
    target.btn_presell = null;
    target.ryl_goods_img = null;
    target.totalNum = null;

    payCartArea.setOnClickListener(null);
    payCartArea = null;
  }
}
