/*
 * Binds the payment screen: the balance text, two clickable layouts and a withdraw button. All
 * three clickable views send their clicks to the target's single onClick method through separate
 * debounced listeners. unbind nulls the fields, detaches every listener and drops the target last.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;

public class YCPaymentActivityBinding<T extends YCPaymentActivity> implements Unbinder {
  protected T target;

  /**
   * These private fields keep the clicked views so unbind can remove their listeners even after
   * the target's fields are cleared; the withdraw button has no target field at all.
   */
  private View withdrawLayoutView;

  private View incomeLayoutView;

  private View withdrawButtonView;

  public YCPaymentActivityBinding(T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    View view;
    target.yc_balance_txt = finder.findRequiredViewAsType(source, R.id.yc_balance_txt, "field 'yc_balance_txt'", TextView.class);
    // The view is found once and then cast, so the same instance serves both as the field and as
    // the listener's host.
    view = finder.findRequiredView(source, R.id.yc_withdraw_ll, "field 'yc_withdraw_ll' and method 'onClick'");
    target.yc_withdraw_ll = finder.castView(view, R.id.yc_withdraw_ll, "field 'yc_withdraw_ll'", LinearLayout.class);
    withdrawLayoutView = view;
    view.setOnClickListener(new WithdrawLayoutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.yc_income_ll, "field 'yc_income_ll' and method 'onClick'");
    target.yc_income_ll = finder.castView(view, R.id.yc_income_ll, "field 'yc_income_ll'", LinearLayout.class);
    incomeLayoutView = view;
    view.setOnClickListener(new IncomeLayoutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.withdraw, "method 'onClick'");
    withdrawButtonView = view;
    view.setOnClickListener(new WithdrawButtonClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.yc_balance_txt = null;
    target.yc_withdraw_ll = null;
    target.yc_income_ll = null;

    withdrawLayoutView.setOnClickListener(null);
    withdrawLayoutView = null;
    incomeLayoutView.setOnClickListener(null);
    incomeLayoutView = null;
    withdrawButtonView.setOnClickListener(null);
    withdrawButtonView = null;

    this.target = null;
  }
}
