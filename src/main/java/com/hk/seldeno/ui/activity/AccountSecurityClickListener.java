/*
 * Forwards a click on its view to the activity's goToSetRealAuthPage, with
 * DebouncingOnClickListener collapsing rapid repeated clicks into a single call.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountSecurityClickListener extends DebouncingOnClickListener {
	final AccountSecurityBinder binder;
	final AccountSecurityActivity activity;

	AccountSecurityClickListener(AccountSecurityBinder binder, AccountSecurityActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.goToSetRealAuthPage();
	}
}
