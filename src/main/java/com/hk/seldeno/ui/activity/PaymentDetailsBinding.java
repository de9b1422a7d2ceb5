/*
 * Binds PaymentDetailsActivity's recharge button and title, and wires the button's clicks to
 * clickRechargeBtn through a debounced listener. unbind clears both fields and the listener, and
 * may run only once.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.hk.seldeno.R;

public class PaymentDetailsBinding<T extends PaymentDetailsActivity> implements Unbinder {
  protected T target;

  private View rechargeButtonView;

  public PaymentDetailsBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, since both depend on this view
    // being present.
    view = finder.findRequiredView(source, R.id.recharge_btn, "field 'recharge_btn' and method 'clickRechargeBtn'");
    target.recharge_btn = finder.castView(view, R.id.recharge_btn, "field 'recharge_btn'", TextView.class);
    // The raw view is kept here so unbind can still remove its click listener after the typed
    // field on the activity is cleared.
    rechargeButtonView = view;
    view.setOnClickListener(new RechargeButtonClickListener(PaymentDetailsBinding.this, target));
    target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recharge_btn = null;
    target.mTitle = null;

    // Removing the listener stops later clicks from reaching the activity once it is unbound.
    rechargeButtonView.setOnClickListener(null);
    rechargeButtonView = null;

    this.target = null;
  }
}
