/*
 * First step of recovering a login or trade password by phone. A watcher checks every edit of the
 * phone number: for a well-formed number it asks the server, otherwise it greys out and disables
 * the SMS and audio buttons. sendVerifyCode sends a code with mode 0 or 1, and
 * startCountdown/stopCountdown swap those buttons for a 60-second countdown. Next submits the
 * phone and code to verifyCodeForResetPwd. A RESULT_OK from the request-256 child screen is passed
 * back to this screen's caller before it finishes.
 */
package com.hk.seldeno.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.views.CustomToast;

import api.ApiRequests;
import watcher.SimpleTextWatcher;
import analytics.Analytics;

public class RetrievePwdActivity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * Read from the is_trade_pwd extra; it switches the title and requires the entered phone
	 * number to match the logged-in username.
	 */
	boolean isTradePwd;
	private EditText phoneEdit;
	private EditText verifyCodeEdit;
	View divider;
	TextView btnSmsVerify;
	TextView btnAudioVerify;
	Button nextButton;
	private TextView titleText;
	String pendingText;
	boolean pendingFlag;

	private TextView remainTimeText;
	private ResendCountDownTimer countdownTimer;
	private View verifyLayout;
	private static final int REQUEST_CODE = 256;

	private Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_retrieve_pwd);
		// Pan the window instead of resizing it when the soft keyboard shows.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		intent = getIntent();
		// Must be set before bindViews, which picks the title from it.
		isTradePwd = intent.getBooleanExtra("is_trade_pwd", false);
		bindViews();
	}

	private void bindViews() {
		// Pre-fill the phone number passed in by the caller, if any.
		String nextString = intent.getStringExtra("phoneNum");
		String nextinput = nextString;
		if (TextUtils.isEmpty(nextString)) {
			nextinput = "";
		}

		titleText = (TextView) findViewById(R.id.navigation_title);

		if (isTradePwd) {
			titleText.setText(R.string.reset_trade_password_title);
		} else {
			titleText.setText(R.string.reset_pwd);
		}
		nextButton = (Button) findViewById(R.id.retrieve_next);
		nextButton.setOnClickListener(this);
		remainTimeText = (TextView) findViewById(R.id.btn_remain_time);
		divider = findViewById(R.id.line);
		verifyLayout = findViewById(R.id.layout_verify);
		btnAudioVerify = (TextView) findViewById(R.id.btn_audio_verify);
		btnSmsVerify = (TextView) findViewById(R.id.btn_sms_verify);
		btnAudioVerify.setOnClickListener(this);
		btnSmsVerify.setOnClickListener(this);
		phoneEdit = (EditText) findViewById(R.id.phone_number);
		// The watcher is added before setText, so a pre-filled number also goes through the phone
		// check.
		phoneEdit.addTextChangedListener(new PhoneTextWatcher());
		phoneEdit.setText(nextinput);
		verifyCodeEdit = (EditText) findViewById(R.id.verify_code);
		RetrievePwdInputWatcher runnable = new RetrievePwdInputWatcher(this);
		verifyCodeEdit.addTextChangedListener(runnable);
	}

	private String getText(EditText edittext) {
		return edittext.getText().toString().trim().replaceAll(" ", "");
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.btn_sms_verify:
			// Mode 0 comes from the SMS button and 1 from the audio button; the same value is
			// passed to SendVerifyCodeHandler.
			sendVerifyCode(0);
			break;
		case R.id.btn_audio_verify:
			sendVerifyCode(1);
			break;
		case R.id.retrieve_next:
			String phoneNum = getText(phoneEdit);
			String verifyCode = getText(verifyCodeEdit);
      // 校验是否填写验证码
			if (TextUtils.isEmpty(verifyCode)) {
				CustomToast.makeText(RetrievePwdActivity.this,
						getString(R.string.toast_verification_code_cannot_be_empty), Toast.LENGTH_SHORT)
						.show();
				return;
			}
			ApiRequests.verifyCodeForResetPwd(phoneNum, verifyCode,
					new RetrievePwdRequestHandler(this, phoneNum, verifyCode));
			break;
		}
	}

	private void sendVerifyCode(int mode) {
		String phoneNumber = getText(phoneEdit);
		// In trade password mode, a number other than the logged-in username is refused with a
		// toast before any request is made.
		if (isTradePwd && !phoneNumber.equals(LoginManager.getInstance().getUsername())) {
			CustomToast.makeText(this,
					getString(R.string.reset_trade_password_not_match),
					Toast.LENGTH_LONG).show();
			return;
		}
		ApiRequests.sendVerifyCode(phoneNumber, mode, new SendVerifyCodeHandler(this, mode));
	}

	class ResendCountDownTimer extends CountDownTimer {
		public ResendCountDownTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			stopCountdown();
		}

		public void onTick(long millisUntilFinished) {
			// Shows whole seconds left, truncated: 30,800 ms remaining shows 30.
			remainTimeText.setText(getString(R.string.xx_second,
					millisUntilFinished / 1000));
		}
	}

	class PhoneTextWatcher extends SimpleTextWatcher {
		final RetrievePwdActivity activity = RetrievePwdActivity.this;

		@Override
		public void afterTextChanged(Editable editable) {
			String phoneNum = getText(phoneEdit);
			if (isValidPhone(phoneNum)) {
				ApiRequests.checkMobile(phoneNum, "1",
						new PhoneCheckHandler(this, phoneNum));
			} else {
				// This branch only disables the buttons; nothing in this watcher enables them
				// again.
				btnSmsVerify.setTextColor(Color.parseColor("#999999"));
				divider.setBackgroundColor(Color.parseColor("#999999"));
				btnAudioVerify.setTextColor(Color.parseColor("#999999"));
				btnSmsVerify.setEnabled(false);
				btnAudioVerify.setEnabled(false);
			}
		}

		private boolean isValidPhone(String phoneNum) {
			// Matches exactly 11 digits starting with 1, so "13800138000" passes and the 10-digit
			// "1380013800" does not.
			return phoneNum.matches("[1]\\d{10}");
		}
	}

	final void startCountdown() {
		countdownTimer = new ResendCountDownTimer(60000, 1000);
		countdownTimer.start();
		remainTimeText.setVisibility(View.VISIBLE);
		verifyLayout.setVisibility(View.GONE);
		// Locks the phone field so the number cannot be edited, and so re-checked by the watcher,
		// while a code is pending.
		phoneEdit.setFocusableInTouchMode(false);
	}

	final void stopCountdown() {
		remainTimeText.setVisibility(View.GONE);
		phoneEdit.setFocusableInTouchMode(true);
		verifyLayout.setVisibility(View.VISIBLE);
		if (countdownTimer != null)
			countdownTimer.cancel();
	}

	protected void onDestroy() {
		super.onDestroy();
		// Cancelling stops the timer from updating remainTimeText after the activity is destroyed.
		if (countdownTimer != null)
			countdownTimer.cancel();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reports this page to analytics under a fixed page name each time the screen comes to the
		// foreground.
		Analytics.onPageStart(RetrievePwdActivity.this, "umAcountRetrievePwd");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the request-256 result is forwarded; any other request code, or a result other than
		// OK, leaves this screen open.
		if (requestCode == REQUEST_CODE &&
				resultCode == Activity.RESULT_OK) {
			setResult(Activity.RESULT_OK);
			finish();
		}
	}



}
