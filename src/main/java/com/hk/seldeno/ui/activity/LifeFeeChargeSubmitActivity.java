/*
 * Shows the chosen pay unit and account, looks up the account's bill, and once an amount is
 * entered opens LifeFeePayActivity. onCreate parses the pay unit JSON sent by
 * LifeFeeChargeActivity, then loadPayModes requests pay modes. handlePayModes keeps the first
 * mode's id and asks for a class id, and submitBill queries the balance with a class id and client
 * number. status decides the status icon and whether the submit button shows. A RESULT_OK from the
 * edit screen or the pay screen finishes this activity with RESULT_OK, so success flows back to
 * whoever started it.
 */
package com.hk.seldeno.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.LifeFeePayDeptItem;
import com.hk.seldeno.entity.LifeFeePayModeItem;
import com.hk.seldeno.ui.dialog.InputDialog;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.ImageUtils;

import api.ApiRequests;
import app.enums.UtilityType;

import com.hk.seldeno.utils.StringUtils;

public class LifeFeeChargeSubmitActivity extends BaseActivity implements View.OnClickListener,
		InputDialog.AmountCallback {
	/**
	 * Bill state read by updateStatusImage and onClick: NORMAL and OWED show the submit button,
	 * while FAILED hides it and blocks the amount dialog.
	 */
	enum PaymentStatus {
		NORMAL, OWED, FAILED
	}

	/**
	 * Parsed from the data extra; when null, no request is made and the pay screen gets no unit
	 * ids.
	 */
	private LifeFeePayDeptItem.DataEntity payDept;

	private String clientType;

	private String cityName;
	private String provinceName;

	private String billingNo;

	Context context;

	private LoadingDialog loadingDialog;

	private TextView titleText;

	private TextView editButton;

	TextView balanceInfoText;

	private TextView payDeptText;

	private TextView billingNoText;

	private ImageView statusImage;

	private Button submitButton;

	/**
	 * payModeId is set by handlePayModes; these four strings are forwarded to LifeFeePayActivity
	 * as extras.
	 */
	String payModeId;
	String contractNumber;
	String goodsId;
	private String paymentDay;
	float payAmount = -1f;

	/**
	 * Starts as FAILED, so the submit button stays hidden until status is changed and
	 * updateStatusImage runs again.
	 */
	PaymentStatus status = PaymentStatus.FAILED;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_life_fee_charge_submit);
		context = this;
		loadingDialog = new LoadingDialog(this);
		loadingDialog.show();
		Intent intent = getIntent();
		String data = intent.getStringExtra("data");
		// Counterpart of the toJson call in LifeFeeChargeActivity's submit handler.
		payDept = ImageUtils.getGson().fromJson(data, LifeFeePayDeptItem.DataEntity.class);
		billingNo = intent.getStringExtra("life_fee_billing_no");
		clientType = intent.getStringExtra("type");
		provinceName = intent.getStringExtra("province");
		cityName = intent.getStringExtra("city_name");
		initViews();
		loadPayModes();
	}

	private void initViews() {
		titleText = (TextView) findViewById(R.id.title);
		editButton = (TextView) findViewById(R.id.nav_right_text);
		editButton.setText(getString(R.string.area_edit));
		editButton.setVisibility(View.VISIBLE);
		editButton.setOnClickListener(this);
		balanceInfoText = (TextView) findViewById(R.id.balance_info_text);
		payDeptText = (TextView) findViewById(R.id.life_fee_pay_dept_txt);
		billingNoText = (TextView) findViewById(R.id.life_fee_billing_no);
		statusImage = (ImageView) findViewById(R.id.balance_info_img);
		submitButton = (Button) findViewById(R.id.id_submit);
		submitButton.setOnClickListener(this);
		if (payDept != null && !StringUtils.isEmpty(payDept.payUnitName)) {
			payDeptText.setText(payDept.payUnitName);
		}

		if (!StringUtils.isEmpty(billingNo)) {
			billingNoText.setText(billingNo);
		}

		// Both run after the views are found, since they write to titleText, submitButton and
		// statusImage.
		updateTitle();
		updateStatusImage();
	}

	private void loadPayModes() {
		if (payDept != null) {
			ApiRequests.getPayModeList(payDept, clientType, new LifeFeePayModeCallback(this));
		}
	}

	/**
	 * Only the first pay mode is used; a null or empty list shows a position error and closes the
	 * loading dialog.
	 */
	void handlePayModes(LifeFeePayModeItem item) {
		if (item.data != null && item.data.size() > 0) {
			payModeId = item.data.get(0).payModeId;
			if (payDept != null) {
				ApiRequests.queryClassId(payDept, clientType, payModeId,
						new LifeFeeClassIdCallback(LifeFeeChargeSubmitActivity.this));
			}
		} else {
			showPositionError();
		}
	}

	/**
	 * The balance query combines the class id and client number passed in with the account number
	 * and the province and city names from the intent.
	 */
	void submitBill(String classId, String clientNo) {
		if (payDept != null) {
			ApiRequests.queryBalance(payDept, clientType, billingNo, classId, clientNo, provinceName, cityName,
					new LifeFeeQueryCallback(LifeFeeChargeSubmitActivity.this));
		}
	}

	/**
	 * Same three codes as LifeFeeChargeActivity; any other value keeps the layout's title.
	 */
	public void updateTitle() {
		if ("c2670".equals(clientType)) {
			titleText.setText(getString(R.string.life_fee_water_pay));
		} else if ("c2681".equals(clientType)) {
			titleText.setText(getString(R.string.life_fee_gas_pay));
		} else if ("c2680".equals(clientType)) {
			titleText.setText(getString(R.string.life_fee_epower_pay));
		}
	}

	/**
	 * The icon depends on both status and clientType; an unknown clientType leaves the icon
	 * unchanged, but button visibility still follows status.
	 */
	public void updateStatusImage() {
		if (status == PaymentStatus.NORMAL) {
			submitButton.setVisibility(View.VISIBLE);
			if ("c2670".equals(clientType)) {

				statusImage.setImageResource(R.drawable.ic_fee_noraml_water);
			} else if ("c2680".equals(clientType)) {

				statusImage.setImageResource(R.drawable.ic_fee_normal_epower);
			} else if ("c2681".equals(clientType)) {

				statusImage.setImageResource(R.drawable.ic_fee_normal_gas);
			}
		} else if (status == PaymentStatus.OWED) {
			submitButton.setVisibility(View.VISIBLE);
			if ("c2670".equals(clientType)) {

				statusImage.setImageResource(R.drawable.ic_fee_owed_water);
			} else if ("c2680".equals(clientType)) {

				statusImage.setImageResource(R.drawable.ic_fee_owed_epower);
			} else if ("c2681".equals(clientType)) {

				statusImage.setImageResource(R.drawable.ic_fee_owed_gas);
			}
		} else {
			submitButton.setVisibility(View.GONE);
			if ("c2670".equals(clientType)) {

				statusImage.setImageResource(R.drawable.ic_fee_failed_water);
			} else if ("c2680".equals(clientType)) {

				statusImage.setImageResource(R.drawable.ic_fee_failed_epower);
			} else if ("c2681".equals(clientType)) {

				statusImage.setImageResource(R.drawable.ic_fee_failed_gas);
			}
		}
	}

	final void showPositionError() {
		showMessage(R.string.life_fee_position_err);
	}

	/**
	 * Also closes the loading dialog.
	 */
	private void showMessage(int stringId) {
		CustomToast.makeTextFromRes(this, stringId, Toast.LENGTH_SHORT).show();
		dismissLoading();
	}

	final void dismissLoading() {
		if (loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	@Override
	public void onClick(View v) {
		if (v == submitButton) {
			// 提交缴费
			if (status != PaymentStatus.FAILED) {// 账单不为空
				new InputDialog(this, this).show();
			}

		} else if (v == editButton) {
			// 修改信息
			Intent intent = new Intent(this, LifeFeeChargeActivity.class);
			intent.putExtra("client_type", clientType);
			intent.putExtra("life_fee_billing_no", billingNo);
			intent.putExtra("province", provinceName);
			intent.putExtra("city_name", cityName);
			startActivityForResult(intent, 300);
		}

	}

	@Override
	public void onAmountEntered(double amount) {
		Intent intent = new Intent(context, LifeFeePayActivity.class);
		if (this.payDept != null) {
			intent.putExtra(LifeFeePayActivity.KEY_PROVINCE_ID, payDept.provinceId);
			intent.putExtra(LifeFeePayActivity.KEY_PROVINCE_NAME, provinceName);
			intent.putExtra(LifeFeePayActivity.KEY_CITY_ID, payDept.cityId);
			intent.putExtra(LifeFeePayActivity.KEY_CITY_NAME, cityName);
			intent.putExtra(LifeFeePayActivity.KEY_PAY_COMPANY_CODE, payDept.payUnitId);
			intent.putExtra(LifeFeePayActivity.KEY_PAY_COMPANY_NAME, payDept.payUnitName);
		}

		if ("c2670".equals(clientType)) {
			intent.putExtra(LifeFeePayActivity.KEY_LIFE_FEE_TYPE, UtilityType.WATER.ordinal());
		} else if ("c2680".equals(clientType)) {
			intent.putExtra(LifeFeePayActivity.KEY_LIFE_FEE_TYPE, UtilityType.ELECTRIC.ordinal());
		} else if ("c2681".equals(clientType)) {
			intent.putExtra(LifeFeePayActivity.KEY_LIFE_FEE_TYPE, UtilityType.GAS.ordinal());
		}
		intent.putExtra(LifeFeePayActivity.KEY_PAY_MODE_ID, payModeId);
		intent.putExtra(LifeFeePayActivity.KEY_CONTRACT_NUMBER, contractNumber);
		intent.putExtra(LifeFeePayActivity.KEY_PAYMENT_DAY, paymentDay);
		intent.putExtra(LifeFeePayActivity.KEY_GOODS_ID, goodsId);
		intent.putExtra(LifeFeePayActivity.KEY_ACCOUNT_NUMBER, billingNo);
		intent.putExtra(LifeFeePayActivity.KEY_PAY_MONEY, amount);
		startActivityForResult(intent, 100);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The request code is not checked, so a RESULT_OK from any child closes this screen and
		// passes success up.
		if (resultCode == RESULT_OK) {
			setResult(RESULT_OK);
			finish();
		}
	}

}
