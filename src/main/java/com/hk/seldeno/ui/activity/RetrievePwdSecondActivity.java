/*
 * Final step of password recovery. It takes the phone number and verification code from the
 * previous screen's extras, collects a new password twice and sends resetPassword with
 * ResetPwdHandler. Each password field has its own filter watcher and an eye toggle that switches
 * between hidden and plain text. Submission requires both fields to be non-empty after trimming
 * and equal to each other.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.CustomToast;

import api.ApiRequests;
import analytics.Analytics;

public class RetrievePwdSecondActivity extends BaseActivity implements
		View.OnClickListener {

	private TextView titleText;
	Button submitButton;
	EditText passwordEdit;
	EditText repeatEdit;
	private String phoneNumber;
	private String verifyCode;
	private ImageView passwordToggle;
	private ImageView repeatToggle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_retrieve_pwd_second);
		// Pans the window rather than resizing it when the soft keyboard shows.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		bindViews();
		titleText.setText(getString(R.string.reset_pwd));
		Bundle extras = getIntent().getExtras();
		// get the previous activity input phoneNumber and verifyCode,which be
		// used for reset password
		phoneNumber = extras.getString("phoneNumber");
		verifyCode = extras.getString("vertify_code");
		submitButton.setOnClickListener(this);
	}

	private void bindViews() {
		titleText = (TextView) findViewById(R.id.navigation_title);
		submitButton = (Button) findViewById(R.id.submit_reteive);
		passwordEdit = (EditText) findViewById(R.id.password);
		passwordEdit.addTextChangedListener(new PasswordFilterWatcher(this));
		passwordToggle = (ImageView) findViewById(R.id.password_is_show);
		passwordToggle.setOnClickListener(this);
		// Here tag 4 means hidden and 0 means shown, the reverse of the same toggle in
		// RegisterActivity.
		passwordToggle.setTag(4);
		passwordToggle.setBackgroundResource(R.drawable.ic_password_invisible);
		passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_VARIATION_PASSWORD);
		repeatEdit = (EditText) findViewById(R.id.password_repeat);
		repeatEdit.addTextChangedListener(new ConfirmFilterWatcher(this));
		repeatToggle = (ImageView) findViewById(R.id.password_is_show_repeat);
		repeatToggle.setOnClickListener(this);
		repeatToggle.setTag(4);
		repeatToggle.setBackgroundResource(R.drawable.ic_password_invisible);
		repeatEdit.setInputType(InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_VARIATION_PASSWORD);
	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {
		case R.id.password_is_show:
			// Tests the tag of passwordToggle rather than of the clicked view; the two are the
			// same because the case is matched by id.
			if ((Integer) passwordToggle.getTag() == 4) {
				passwordToggle.setTag(0);
				passwordToggle
						.setBackgroundResource(R.drawable.ic_password_visible);
				passwordEdit.setInputType(0x90);
			} else if ((Integer) passwordToggle.getTag() == 0) {
				passwordToggle.setTag(4);
				passwordToggle
						.setBackgroundResource(R.drawable.ic_password_invisible);
				passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT
						| InputType.TYPE_TEXT_VARIATION_PASSWORD);
			}
			break;
		case R.id.password_is_show_repeat:
			// The same flip as above, applied only to the repeat field, so each field is shown or
			// hidden on its own.
			if ((Integer) repeatToggle.getTag() == 4) {
				repeatToggle.setTag(0);
				repeatToggle
						.setBackgroundResource(R.drawable.ic_password_visible);
				repeatEdit.setInputType(0x90);
			} else if ((Integer) repeatToggle.getTag() == 0) {
				repeatToggle.setTag(4);
				repeatToggle
						.setBackgroundResource(R.drawable.ic_password_invisible);
				repeatEdit.setInputType(InputType.TYPE_CLASS_TEXT
						| InputType.TYPE_TEXT_VARIATION_PASSWORD);
			}
			break;
		case R.id.submit_reteive:
			// Both values are trimmed before the checks, so " abc " and "abc" count as equal, and
			// the trimmed value is what gets sent.
			String password = passwordEdit.getText().toString().trim();
			String repeatPassword = repeatEdit.getText().toString().trim();
			if (TextUtils.isEmpty(password) || TextUtils.isEmpty(repeatPassword)) {
				CustomToast.makeText(RetrievePwdSecondActivity.this,
						getString(R.string.register_hint_input_password), Toast.LENGTH_LONG)
						.show();
				return;
			}
			// Compares content; both values are non-null Strings here, and an empty one was
			// already rejected above.
			if (!TextUtils.equals(password, repeatPassword)) {
				CustomToast.makeText(RetrievePwdSecondActivity.this,
						getString(R.string.toast_input_different_password), Toast.LENGTH_LONG)
						.show();
				return;
			}
			// make an request to reset user password
			ApiRequests.resetPassword(phoneNumber, password, verifyCode,
					new ResetPwdHandler(this));
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reports this page to analytics under its own fixed name each time it resumes.
		Analytics.onPageStart(RetrievePwdSecondActivity.this, "umAcountRetrievePwdSecond");
	}
}
