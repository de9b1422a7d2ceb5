/*
 * Registration screen, or phone binding when launched with the isBind extra, that collects phone,
 * verification code, password and an optional invitation code, and hands each network call to a
 * handler object built from this activity. Pressing the SMS or audio button records verifyType and
 * first checks the phone with checkMobileRegistered. requestVerifyCode sends the code, and
 * startCountdown/stopCountdown swap the resend buttons for a 60-second countdown. Register submits
 * through requestRegister, and a posted RegisterSuccessEvent closes the screen. The invitation
 * code can be typed or filled in from a scan result.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.LocationInfo;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.DeviceUtils;
import com.hk.seldeno.vendor.ui.activity.CaptureActivity;

import api.ApiRequests;
import event.RegisterSuccessEvent;
import de.greenrobot.event.EventBus;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

	EditText phoneEdit;
	View divider;
	EditText verifyCodeEdit;
	TextView btnSmsVerify;
	TextView btnAudioVerify;
	Button btnRegister;
	EditText passwordEdit;
	private ImageView passwordToggle;
	/**
	 * 0 selects SMS and 1 selects audio delivery; the click handler sets it just before
	 * sendVerifyCode, and requestVerifyCode reads it later.
	 */
	int verifyType = 0;
	String pendingText;
	boolean pendingFlag;

	private boolean isBind;
	private TextView titleText;
	private EditText invitationCodeEdit;
	private TextView remainTimeText;
	private View verifyLayout;
	private CodeCountDownTimer codeTimer;
	private TextView bindPhoneTip;
	private View scanInviteCodeButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		// Extras are read before the views are set up because setupViews picks the title from
		// isBind.
		readIntentExtras();
		bindViews();
		setupViews();
		// Registered after the views exist and unregistered in onDestroy, so the bus does not keep
		// a reference to a destroyed activity.
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		// Cancelling stops further onTick calls, which would otherwise keep writing to
		// remainTimeText after the activity is gone.
		if (codeTimer != null) {
			codeTimer.cancel();
		}
	}

	/**
	 * EventBus calls this on the main thread whenever a RegisterSuccessEvent is posted while this
	 * activity is registered.
	 */
	public void onEventMainThread(RegisterSuccessEvent eventMessage) {
		finish();
	}

	private void readIntentExtras() {
		isBind = getIntent().getBooleanExtra("isBind", false);
	}

	private void bindViews() {
		titleText = (TextView) findViewById(R.id.title);
		invitationCodeEdit = (EditText) findViewById(R.id.et_invitation_code);
		phoneEdit = (EditText) findViewById(R.id.et_phone);
		verifyCodeEdit = (EditText) findViewById(R.id.et_verify_code);
		btnRegister = (Button) findViewById(R.id.btn_register);
		btnRegister.setOnClickListener(this);
		bindPhoneTip = (TextView) findViewById(R.id.bind_phone_tip);
		btnAudioVerify = (TextView) findViewById(R.id.btn_audio_verify);
		btnSmsVerify = (TextView) findViewById(R.id.btn_sms_verify);
		remainTimeText = (TextView) findViewById(R.id.btn_remain_time);
		verifyLayout = findViewById(R.id.layout_verify);
		passwordEdit = (EditText) findViewById(R.id.password);
		scanInviteCodeButton = findViewById(R.id.scan_invite_code);
		passwordToggle = (ImageView) findViewById(R.id.password_is_show);
		passwordToggle.setOnClickListener(this);
		// Tag 0 means the password is hidden and 4 means it is shown; onClick flips between these
		// two values.
		passwordToggle.setTag(0);
		passwordToggle.setBackgroundResource(R.drawable.ic_password_invisible);
		passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_VARIATION_PASSWORD);
		// One watcher instance listens to both the password field and the verification code field.
		RegisterInputWatcher watcher = new RegisterInputWatcher(this);
		passwordEdit.addTextChangedListener(watcher);
		verifyCodeEdit.addTextChangedListener(watcher);
		divider = findViewById(R.id.line);
		btnAudioVerify.setOnClickListener(this);
		btnSmsVerify.setOnClickListener(this);
		scanInviteCodeButton.setOnClickListener(this);
	}

	private void setupViews() {
		if (isBind) {
			titleText.setText(getResources().getString(R.string.bind_phone));
			bindPhoneTip.setVisibility(View.VISIBLE);
		} else {
			titleText.setText(getResources()
					.getString(R.string.title_register));
		}
		// These watchers are added after the ones from bindViews, so the password field ends up
		// with two listeners.
		phoneEdit.addTextChangedListener(new RegisterPhoneWatcher(this));
		passwordEdit.addTextChangedListener(new RegisterEditableWatcher(this));
	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {
		case R.id.btn_register:
			submitRegister();
			break;

		case R.id.scan_invite_code:
			Intent intent = new Intent(this, CaptureActivity.class);
			// The same 261 is the request code that onActivityResult checks before accepting the
			// scanned text.
			intent.putExtra("request_category", 261);
			startActivityForResult(intent, 261);
			break;
		case R.id.password_is_show:
			// The cursor position is saved and restored around the input type change so the caret
			// stays where it was.
			int position = passwordEdit.getSelectionStart();
			if ((Integer) view.getTag() == 4) {
				passwordToggle.setTag(0);
				passwordToggle
						.setBackgroundResource(R.drawable.ic_password_invisible);

				passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT
						| InputType.TYPE_TEXT_VARIATION_PASSWORD);
			} else if ((Integer) view.getTag() == 0) {
				passwordToggle.setTag(4);
				passwordToggle
						.setBackgroundResource(R.drawable.ic_password_visible);

				passwordEdit.setInputType(0x90);
			}
			passwordEdit.setSelection(position);
			break;

		case R.id.btn_sms_verify:
			verifyType = 0;
			sendVerifyCode();
			break;

		case R.id.btn_audio_verify:
			verifyType = 1;
			sendVerifyCode();
			break;

		default:
			break;
		}
	}

	/**
	 * Checks the verification code first, then the password; the first empty one shows a toast and
	 * stops. The phone number itself is not checked here.
	 */
	private void submitRegister() {
		String verifyCode = getText(verifyCodeEdit);
		if (TextUtils.isEmpty(verifyCode)) {
			CustomToast.makeTextFromRes(getApplicationContext(),
					R.string.toast_verification_code_cannot_be_empty,
					Toast.LENGTH_LONG).show();
			return;
		}

		String password = getText(passwordEdit);
		if (TextUtils.isEmpty(password)) {
			CustomToast.makeTextFromRes(getApplicationContext(),
					R.string.password_not_empty, Toast.LENGTH_LONG).show();
			return;
		}

		String phoneNum = getText(phoneEdit);
		String inviteCode = getText(invitationCodeEdit);
		// A blank invitation code is replaced with a fixed default, so requestRegister always
		// receives a non-empty code.
		if (TextUtils.isEmpty(inviteCode)) {
			inviteCode = "00000000";
		}
		requestRegister(phoneNum, password, inviteCode, verifyCode);
	}

	/**
	 * Opens the login screen pre-filled with the given phone number and password; nothing in this
	 * class calls it.
	 */
	void openLogin(String phoneNum, String password) {
		Intent intent = new Intent(this, LoginActivity.class);
		intent.putExtra("EXTRA_LOGIN_NAME", phoneNum);
		intent.putExtra("EXTRA_LOGIN_PASSWORD", password);
		startActivity(intent);
	}

	private void requestRegister(final String phoneNum,
			final String password, String inviteCode, String verifyCode) {
		// Location fields from DeviceUtils are sent along with the form, and the two nulls fill
		// register parameters that this screen does not collect.
		LocationInfo locationInfo = DeviceUtils.getLocationInfo(this);
		ApiRequests.register(phoneNum, password, null, null,
				inviteCode, verifyCode, locationInfo.latitude,
				locationInfo.longitude, locationInfo.province,
				locationInfo.selectedCityName, locationInfo.gpsDistrict,
				new RegisterRequestHandler(this, phoneNum, password));
	}

	/**
	 * Only the registration check is made here; the request that actually sends a code is
	 * requestVerifyCode.
	 */
	private void sendVerifyCode() {
		String phoneNum = getText(phoneEdit);
		ApiRequests.checkMobileRegistered(phoneNum,
				new RegisterCheckHandler(this));
	}

	class CodeCountDownTimer extends CountDownTimer {

		public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			// Restores the resend buttons when the 60 seconds run out.
			stopCountdown();
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Shows whole seconds left, truncated: with 59,400 ms remaining it shows 59.
			remainTimeText.setText(getString(R.string.xx_second,
					millisUntilFinished / 1000));
		}
	}

	/**
	 * verifyType is read at call time, so the SMS or audio choice from the last button press
	 * decides the delivery.
	 */
	final void requestVerifyCode() {
		String phoneNum = getText(phoneEdit);
		ApiRequests.sendVerifyCode(phoneNum, verifyType,
				new RegisterSendCodeHandler(this));
	}

	final void startCountdown() {
		// 60,000 ms in total with a 1,000 ms tick, giving about sixty onTick updates.
		codeTimer = new CodeCountDownTimer(60000, 1000);
		codeTimer.start();
		remainTimeText.setVisibility(View.VISIBLE);
		verifyLayout.setVisibility(View.GONE);
		// The phone field is locked while the countdown runs, so the number cannot change after a
		// code was sent to it.
		phoneEdit.setFocusableInTouchMode(false);
	}

	/**
	 * Reverses startCountdown. The null check lets it run even when no timer was ever started.
	 */
	final void stopCountdown() {
		remainTimeText.setVisibility(View.GONE);
		phoneEdit.setFocusableInTouchMode(true);
		verifyLayout.setVisibility(View.VISIBLE);
		if (codeTimer != null) {
			codeTimer.cancel();
		}
	}

	String getText(EditText editText) {
		// Trims the text, then removes every inner space: " 138 0013 8000" becomes "13800138000".
		return editText.getText().toString().trim().replaceAll(" ", "");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Accepts only the scanner request, a successful result and a non-null intent; a missing
		// scan_result extra leaves the field unchanged.
		if (requestCode == 261
				&& resultCode == RESULT_OK && data != null) {
			String result = data.getStringExtra("scan_result");
			if (result != null) {
				invitationCodeEdit.setText(result);
			}
		}
	}

}
