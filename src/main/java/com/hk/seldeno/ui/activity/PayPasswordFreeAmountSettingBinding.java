/*
 * Binds the views of a PayPasswordFreeAmountSettingActivity layout to its fields and hooks up two
 * click handlers and one checked-change handler. Each view with a handler is also kept in a
 * private field so that unbind can detach it. unbind then nulls the activity's fields and target,
 * and a second unbind throws IllegalStateException.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;

public class PayPasswordFreeAmountSettingBinding<T extends PayPasswordFreeAmountSettingActivity> implements Unbinder {
  protected T target;

  private View itemView;

  private View checkboxView;

  private View toggleView;

  public PayPasswordFreeAmountSettingBinding(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    View view;
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_choose_password_free_amount, "field 'item_choose_password_free_amount' and method 'goToChooseAmountPage'");
    target.item_choose_password_free_amount = view;
    itemView = view;
    view.setOnClickListener(new ChooseAmountClickListener(this, target));
    target.middle_divider = finder.findRequiredView(source, R.id.middle_divider, "field 'middle_divider'");
    // The checkbox reports state changes rather than clicks, so the view is cast to CompoundButton
    // for an OnCheckedChangeListener. The Finder is handed to that listener so it can cast the
    // callback's button.
    view = finder.findRequiredView(source, R.id.checkbox_password_free, "field 'checkbox_password_free' and method 'onPasswordFreeCheckChanged'");
    target.checkbox_password_free = finder.castView(view, R.id.checkbox_password_free, "field 'checkbox_password_free'", CheckBox.class);
    checkboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new PasswordFreeCheckListener(this, target, finder));
    target.amount = finder.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    // item_password_free has no field on the activity; toggleView is kept only to detach its
    // listener.
    view = finder.findRequiredView(source, R.id.item_password_free, "method 'togglePasswordFree'");
    toggleView = view;
    view.setOnClickListener(new TogglePasswordFreeClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.item_choose_password_free_amount = null;
    target.middle_divider = null;
    target.checkbox_password_free = null;
    target.amount = null;

    itemView.setOnClickListener(null);
    itemView = null;
    ((CompoundButton) checkboxView).setOnCheckedChangeListener(null);
    checkboxView = null;
    toggleView.setOnClickListener(null);
    toggleView = null;

    this.target = null;
  }
}
