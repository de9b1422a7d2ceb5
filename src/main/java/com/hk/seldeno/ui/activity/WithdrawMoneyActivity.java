/*
 * Lets the user withdraw points or money to the bound bank card. readIntent picks the type,
 * defaulting to points, and the balance; onCreate then wires the views, click listeners and text
 * watchers. Every onResume reloads the bank card details through BankCardInfoHandler.
 * updateSubmitEnabled gates the submit button, and submitWithdraw checks the amount and password.
 * requestWithdraw then sends them to the endpoint for the type, and WithdrawResultHandler receives
 * the outcome together with the amount.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import api.ApiRequests;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.StringUtils;

public class WithdrawMoneyActivity extends BaseActivity implements View.OnClickListener {
	public final static String WITHDRAW_TYPE_POINT = "WITHDRAW_TYPE_POINT";
	public final static String WITHDRAW_TYPE_MONEY = "WITHDRAW_TYPE_MONEY";
	public final static String EXTRA_WITHDRAW_TYPE = "EXTRA_WITHDRAW_TYPE";
	private Button submitButton;
	private EditText amountInput, passwordInput;
	private TextView navRightText, titleText;
	private View headView;

	/**
	 * Balance string from EXTRA_TOTAL_POINTS, used as the upper limit in submitWithdraw; it is
	 * null if the extra is absent.
	 */
	String totalPoints = "";

	private String withdrawType;
	// 额度，密码
	private String amountText = "", passwordText = "";

	//bank card info
	TextView bankNameView, bankCardNumText, canGetNumText;
	private TextView changeCardText;

	private LoadingDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_withdraw_money);
		readIntent();
		// ADJUST_PAN pans the window instead of resizing it, so the focused input stays visible
		// above the keyboard.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		loadingDialog = new LoadingDialog(this);
		initViews();
		bankNameView = (TextView) findViewById(R.id.bank_name);
		bankCardNumText = (TextView) findViewById(R.id.bank_card_num);
		canGetNumText = (TextView) findViewById(R.id.can_get_num);
		changeCardText = (TextView) findViewById(R.id.change_card);
		changeCardText.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		// Replaces the listener set just above, because a View keeps only one OnClickListener;
		// submit taps go to WithdrawMoneyRefreshCallback and never reach onClick.
		submitButton.setOnClickListener(new WithdrawMoneyRefreshCallback(this));
		// withdrawType is never null here, because readIntent defaults it. The point type hides
		// the head view and any other type shows it.
		if (withdrawType.equals(WITHDRAW_TYPE_POINT)) {
			titleText.setText(getResources().getString(R.string.withdraw_money));
			headView.setVisibility(View.GONE);
		} else {
			titleText.setText(getResources().getString(R.string.yc_withdraw_title));
			headView.setVisibility(View.VISIBLE);
		}
		passwordInput.addTextChangedListener(new WithdrawMoneyInputWatcher(this));
		amountInput.addTextChangedListener(new WithdrawMoneyFormatWatcher(this));

	}

	private void readIntent() {
		Intent intent = getIntent();
		totalPoints = intent.getStringExtra(EXTRA_TOTAL_POINTS);
		withdrawType = intent.getStringExtra(EXTRA_WITHDRAW_TYPE);
		// A missing or empty type falls back to the point withdrawal.
		if (StringUtils.isEmpty(withdrawType)) {
			withdrawType = WITHDRAW_TYPE_POINT;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to the foreground, e.g. after changing card in
		// BankCardListActivity, so the shown card info is reloaded.
		fetchAccountInfo(loadingDialog);
	}

	/**
	 * The button is enabled only when the amount is non-empty and the trimmed password length
	 * equals pay_password_max_length exactly; e.g. with a value of 6, five characters keep it
	 * disabled.
	 */
	final void updateSubmitEnabled() {
		int validLength = getResources().getInteger(R.integer.pay_password_max_length);
		submitButton
				.setEnabled(getTrimmedText(amountInput).length() > 0 && getTrimmedText(passwordInput).length() == validLength);
	}

	/**
	 * Key for the balance extra read in readIntent.
	 */
	public final static String EXTRA_TOTAL_POINTS = "EXTRA_TOTAL_POINTS";

	private void initViews() {
		headView = findViewById(R.id.view_psbc_head);
		titleText = ((TextView) findViewById(R.id.title));
		amountInput = (EditText) findViewById(R.id.withdrawPointsAmount);
		passwordInput = (EditText) findViewById(R.id.withdrawPwd);
		submitButton = (Button) findViewById(R.id.submit_withdraw);
		navRightText = (TextView) findViewById(R.id.nav_right_text);
		findView(R.id.nav_right_text).setOnClickListener(this);
		navRightText.setText(R.string.modify_password);
	}

	private String getTrimmedText(EditText editText) {
		return editText.getText().toString().trim();
	}

	final void submitWithdraw() {
		amountText = amountInput.getText().toString().trim();
		passwordText = passwordInput.getText().toString().trim();
		double inputAmount = ImageUtils.parseDouble(amountText, 0);
		double totalAmount = ImageUtils.parseDouble(totalPoints, 0);
		// 验证表单输入
		if (TextUtils.isEmpty(amountText)) {
			CustomToast.makeText(this, getString(R.string.withdraw_amount_alert), Toast.LENGTH_SHORT).show();
		} else if (TextUtils.isEmpty(passwordText)) {
			CustomToast.makeText(this, getString(R.string.withdraw_pwd_alert), Toast.LENGTH_SHORT).show();
		} else if (inputAmount > totalAmount) {
			CustomToast.makeText(this, getString(R.string.withdraw_overflow), Toast.LENGTH_SHORT).show();
		} else {
			requestWithdraw(amountText, passwordText);
		}
	}

	private void requestWithdraw(String money, String pwd) {
		WithdrawResultHandler handler = new WithdrawResultHandler(this, money);
		// A type other than the two constants sends no request.
		if (withdrawType.equals(WITHDRAW_TYPE_POINT)) {
			ApiRequests.withdraw(money, pwd, handler);
		} else if (withdrawType.equals(WITHDRAW_TYPE_MONEY)) {
			ApiRequests.withdrawWithPostal(money, pwd, handler);
		}
	}

	public void fetchAccountInfo(LoadingDialog loadingDialog) {
		BankCardInfoHandler handler = new BankCardInfoHandler(this, loadingDialog);
		ApiRequests.getBankCardDetail(handler);
	}

	@Override
	public void onClick(View v) {
		// Built on every click, although only the change_card case uses it.
		Intent cardListIntent = new Intent(this, BankCardListActivity.class);
		switch (v.getId()) {
		case R.id.nav_right_text:
			startActivity(new Intent(this, ModifyTradePasswordActivity.class));
			break;
		case R.id.change_card:
			startActivity(cardListIntent);
			break;
		}
	}
}
