/*
 * Forwards taps on rows of an AdapterView list to the account-manage activity's
 * onAccountItemClick, passing only the row position. The tapped view, the parent and the row id
 * are not used.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class AccountManageItemClickListener implements AdapterView.OnItemClickListener {
  AccountManageItemClickListener(AccountManageActivityBinding binding, AccountManageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  private final AccountManageActivityBinding binding;
  private final AccountManageActivity activity;

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.onAccountItemClick(position);
  }
}
