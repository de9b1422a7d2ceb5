/*
 * Binds the account-management screen's title, list and divider views into fields of the target
 * activity, and sends list item clicks to it through an AccountManageItemClickListener; unbind
 * undoes this. The constructor must run against an inflated layout before the fields are read, and
 * unbind works once only, because it clears target and a second call throws IllegalStateException.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.hk.seldeno.R;

public class AccountManageActivityBinding<T extends AccountManageActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the list view that got the item click listener, so unbind can detach it after
   * target.account_list has been nulled.
   */
  private View accountListView;

  public AccountManageActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = finder.findRequiredView(source, R.id.account_list, "field 'account_list' and method 'onAccountItemClick'");
    target.account_list = finder.castView(view, R.id.account_list, "field 'account_list'", ListView.class);
    accountListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AccountManageItemClickListener(this, target));
    target.list_view_top_divider = finder.findRequiredView(source, R.id.list_view_top_divider, "field 'list_view_top_divider'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.account_list = null;
    target.list_view_top_divider = null;

    ((AdapterView<?>) accountListView).setOnItemClickListener(null);
    accountListView = null;

    this.target = null;
  }
}
