/*
 * Final step of resetting the payment password: the user enters the new password twice and it is
 * sent to the server. The intent supplies either a member identity or a mobile number with a
 * verification code, and that decides which reset call resetPassword makes. Text watchers are
 * attached to both password fields, and updateNextButton enables the next button only when both
 * fields have the configured length.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.StringUtils;

import api.ApiRequests;

public class ResetPasswordActivity extends BaseActivity implements
		View.OnClickListener {

	private TextView titleText;
	private EditText newPasswordEdit;
	private EditText confirmPasswordEdit;
	private TextView accountNameText;
	private Button nextButton;
	private String memberIdentity;
	private String mobile;
	private String verifyCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reset_password);

		bindViews();
		titleText
				.setText(getString(R.string.title_activity_reset_guide_password));
		// The account name shown comes from the logged-in user, not from the intent.
		String username = LoginManager.getInstance().getUsername();
		accountNameText.setText(username);

		Intent intent = getIntent();
		memberIdentity = intent.getStringExtra("member_identity");
		mobile = intent.getStringExtra("mobile");
		// The key must match the one the previous screen puts in the intent.
		verifyCode = intent.getStringExtra("vertify_code");
	}

	private void bindViews() {
		titleText = (TextView) findViewById(R.id.navigation_title);
		accountNameText = (TextView) findViewById(R.id.account_name);
		nextButton = (Button) findViewById(R.id.next_button);
		newPasswordEdit = (EditText) findViewById(R.id.set_trade_password_text);
		confirmPasswordEdit = (EditText) findViewById(R.id.confirm_new_text);

		nextButton.setOnClickListener(this);
		newPasswordEdit.addTextChangedListener(new ResetPasswordFirstWatcher(
				this));
		confirmPasswordEdit
				.addTextChangedListener(new ResetPasswordSecondWatcher(this));
	}

	/**
	 * Enabled only when both fields are exactly pay_password_max_length characters long; with a
	 * limit of 6, five characters in either field keep the button disabled.
	 */
	final void updateNextButton() {
		int length = getResources().getInteger(
				R.integer.pay_password_max_length);
		String string = getText(newPasswordEdit);
		String string2 = getText(confirmPasswordEdit);
		nextButton.setEnabled(string.length() == length
				&& string2.length() == length);
	}

	/**
	 * Unlike the other screens, this getText neither trims nor strips spaces.
	 */
	private String getText(EditText edittext) {
		return edittext.getText().toString();
	}
    /**
     *  submit the new password
     */
	private void submitNewPassword() {
		String string = newPasswordEdit.getText()
				.toString();
		String string2 = confirmPasswordEdit.getText()
				.toString();
		// Only the confirmation is tested for emptiness. An empty new password with a filled
		// confirmation still fails the equality check below, so both are non-empty when
		// resetPassword runs.
		if (StringUtils.isEmpty(string2)) {
			CustomToast.makeTextFromRes(this,
					R.string.settings_trade_password_blank, Toast.LENGTH_SHORT)
					.show();
			return;
		}
		if (!string.equals(string2)) {
			CustomToast.makeTextFromRes(this,
					R.string.set_real_name_identity_not_match,
					Toast.LENGTH_SHORT).show();
			return;
		}
		resetPassword(string);
	}

	private void resetPassword(String password) {
		// Without a network connection only a toast is shown.
		if (!ImageUtils.isNetworkAvailable(this)) {
			CustomToast.makeText(this,
					getResources().getString(R.string.data_load_fail), Toast.LENGTH_LONG)
					.show();
			return;
		}

		ResetPasswordRequestHandler funcHandler = new ResetPasswordRequestHandler(
				this);

		// An identity from the intent takes precedence. The mobile path is used only when no
		// identity was passed and both the mobile number and the code are present.
		if (StringUtils.isNotEmpty(memberIdentity)) {
			ApiRequests.resetPayPasswordStep2Identity(password,
					memberIdentity, funcHandler);
			return;
		}

		if (StringUtils.isNotEmpty(mobile)
				&& StringUtils.isNotEmpty(verifyCode)) {
			ApiRequests.resetPayPasswordStep2Mobile(password, mobile,
					verifyCode, funcHandler);
			return;
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.next_button:
			submitNewPassword();
			break;
		}
	}

}
