/*
 * Lets the user choose how to reset the trade password: by identity, or by SMS through
 * RetrievePwdActivity in trade-password mode. The SMS option is hidden for WeChat logins. Either
 * choice starts the next screen and finishes this one, so Back does not return here.
 */
package com.hk.seldeno.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;

public class ResetTradePasswordActivityGuideActivity extends BaseActivity
		implements View.OnClickListener {
	private TextView titleText;
	private Context context;
	private LinearLayout identityLayout;
	private LinearLayout smsLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reset_trade_password_guide);
		bindViews();
		// Assigned after bindViews, but it is read only in onClick, and clicks cannot be delivered
		// before onCreate returns.
		this.context = this;
		titleText.setText(getString(R.string.reset_trade_password_title));
	}

	private void bindViews() {
		titleText = (TextView) findViewById(R.id.navigation_title);
		identityLayout = (LinearLayout) findViewById(R.id.edit_by_identity);
		smsLayout = (LinearLayout) findViewById(R.id.edit_by_sms);
		identityLayout.setOnClickListener(this);
		smsLayout.setOnClickListener(this);
		smsLayout.setVisibility(LoginManager.getInstance().isWechatLogin() ? View.GONE
				: View.VISIBLE);
	}

	@Override
	public void onClick(View view) {
		Intent localIntent = new Intent();
		int i = view.getId();
		switch (i) {
		case R.id.edit_by_identity:
			localIntent.setClass(context,
					ResetTradePasswordByIdentityActivity.class);
			startActivity(localIntent);
			finish();
			return;
		case R.id.edit_by_sms:
			localIntent.setClass(context, RetrievePwdActivity.class);
			// Makes RetrievePwdActivity show the trade password title and require the logged-in
			// phone number.
			localIntent.putExtra("is_trade_pwd", true);
			startActivity(localIntent);
			finish();
			return;
		}
	}
}
