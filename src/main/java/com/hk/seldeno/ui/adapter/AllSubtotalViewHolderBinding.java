/*
 * Binds an order summary holder's order total, delivery fee, payable amount, coupon row, discount
 * list and notes box, and nulls them on unbind. The constructor must run before unbind, and unbind
 * may run only once per binding object: a second call finds target already cleared and throws.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.hk.seldeno.R;

public class AllSubtotalViewHolderBinding<T extends MallOrderConfirmAdapter.AllSubtotalViewHolder> implements Unbinder {
  protected T target;

  public AllSubtotalViewHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType casts to the class given, so a view with this id but another type
    // makes binding fail instead of leaving a wrongly typed field.
    target.total_price = finder.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
    target.delivery_fee = finder.findRequiredViewAsType(source, R.id.delivery_fee, "field 'delivery_fee'", TextView.class);
    target.total_pay_money = finder.findRequiredViewAsType(source, R.id.total_pay_money, "field 'total_pay_money'", TextView.class);
    target.btn_select_coupon = finder.findRequiredViewAsType(source, R.id.btn_select_coupon, "field 'btn_select_coupon'", RelativeLayout.class);
    target.coupon_desc = finder.findRequiredViewAsType(source, R.id.coupon_desc, "field 'coupon_desc'", TextView.class);
    target.discount_details = finder.findRequiredViewAsType(source, R.id.discount_details, "field 'discount_details'", LinearLayout.class);
    target.et_add_notes = finder.findRequiredViewAsType(source, R.id.et_add_notes, "field 'et_add_notes'", EditText.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.total_price = null;
    target.delivery_fee = null;
    target.total_pay_money = null;
    target.btn_select_coupon = null;
    target.coupon_desc = null;
    target.discount_details = null;
    target.et_add_notes = null;

    // Clearing target last marks the binding as spent, which the null check above relies on.
    this.target = null;
  }
}
