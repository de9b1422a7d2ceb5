/*
 * Binds the account security screen's views into the activity's fields and wires four rows to
 * click listeners, then undoes all of it in unbind. The constructor looks up each view by id
 * through the Butter Knife Finder, which throws when a required view is missing, so the layout
 * must contain every id used here. The four clickable rows are also kept in private fields, so
 * unbind can detach their listeners after the activity's own references are cleared. unbind may
 * run only once.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;

import butterknife.Unbinder;

import com.hk.seldeno.R;

public class AccountSecurityBinder<T extends AccountSecurityActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; a null here is what marks the bindings
   * as already cleared.
   */
  protected T target;

  /**
   * These private copies of the four clickable rows exist so unbind can still reach each row to
   * remove its listener after the matching target field has been nulled.
   */
  private View accountManageView;

  private View realAuthView;

  private View loginPasswordView;

  private View tradePasswordView;

  public AccountSecurityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string only feeds the error message Finder raises when this id is absent
    // from the layout.
    view = finder.findRequiredView(source, R.id.item_account_manage, "field 'item_account_manage' and method 'goToAccountManagePage'");
    target.item_account_manage = view;
    accountManageView = view;
    view.setOnClickListener(new AccountSecurityManageClickListener(this, target));
    view = finder.findRequiredView(source, R.id.item_real_auth, "field 'item_real_auth' and method 'goToSetRealAuthPage'");
    target.item_real_auth = view;
    realAuthView = view;
    view.setOnClickListener(new AccountSecurityClickListener(this, target));
    view = finder.findRequiredView(source, R.id.item_login_password, "field 'item_login_password' and method 'goToModifyLoginPasswordPage'");
    target.item_login_password = view;
    loginPasswordView = view;
    view.setOnClickListener(new AccountSecurityModifyPasswordClickListener(this, target));
    view = finder.findRequiredView(source, R.id.item_trade_password, "field 'item_trade_password' and method 'goToSetTradePasswordPage'");
    target.item_trade_password = view;
    tradePasswordView = view;
    view.setOnClickListener(new AccountSecurityGoToTradePasswordListener(this, target));
    // These six views are only looked up and cast, with no listener attached, so unbind just nulls
    // them on the target.
    target.real_auth_state = finder.findRequiredViewAsType(source, R.id.real_auth_state, "field 'real_auth_state'", TextView.class);
    target.trade_password_state = finder.findRequiredViewAsType(source, R.id.trade_password_state, "field 'trade_password_state'", TextView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.current_user_avatar = finder.findRequiredViewAsType(source, R.id.current_user_avatar, "field 'current_user_avatar'", ImageView.class);
    target.vertical_inner_divider = finder.findRequiredView(source, R.id.vertical_inner_divider, "field 'vertical_inner_divider'");
    target.real_auth_arrow = finder.findRequiredView(source, R.id.real_auth_arrow, "field 'real_auth_arrow'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind stops here, before it could reach the private view fields that the first
    // call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_account_manage = null;
    target.item_real_auth = null;
    target.item_login_password = null;
    target.item_trade_password = null;
    target.real_auth_state = null;
    target.trade_password_state = null;
    target.title = null;
    target.current_user_avatar = null;
    target.vertical_inner_divider = null;
    target.real_auth_arrow = null;

    // Listeners are removed through the private copies because the target fields above are already
    // null; once removed, the rows no longer call into the activity.
    accountManageView.setOnClickListener(null);
    accountManageView = null;
    realAuthView.setOnClickListener(null);
    realAuthView = null;
    loginPasswordView.setOnClickListener(null);
    loginPasswordView = null;
    tradePasswordView.setOnClickListener(null);
    tradePasswordView = null;

    this.target = null;
  }
}
