/*
 * Shows one phone recharge record, passed in as a serializable extra, and offers a pay-now button
 * when that record is unpaid. onCreate reads the record before populateViews, which reads its
 * fields throughout, so the EXTRA_DATA extra must be present. openRechargePage turns a record back
 * into the extras that MobileRechargePayActivity reads.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.enums.RechargeType;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MobileChargeRecordEntity;

public class MobileChargeRecordDetailActivity extends BaseActivity {

	private TextView titleText;
	private TextView stateText;
	private TextView failText;
	private TextView chargeNumText, chargeTotalText, chargeMoneyText;
	private TextView pointPayText, onlinePayText, payNowText;

	public static final String EXTRA_DATA = "extra_data";

	/**
	 * Set once in onCreate from EXTRA_DATA.
	 */
	MobileChargeRecordEntity.DataEntity.RecordListEntity record;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mobile_charge_record_detail);
		record = (MobileChargeRecordEntity.DataEntity.RecordListEntity) getIntent().getSerializableExtra(EXTRA_DATA);
		populateViews();
	}

	private void populateViews() {
		titleText = (TextView) findView(R.id.title);
		stateText = (TextView) findView(R.id.order_state);
		failText = (TextView) findView(R.id.option_charge_fail);
		chargeNumText = (TextView) findView(R.id.mobile_charge_num);
		chargeTotalText = (TextView) findView(R.id.mobile_charge_total);
		chargeMoneyText = (TextView) findView(R.id.mobile_charge_money);
		payNowText = (TextView) findView(R.id.tv_pay_right_now);
		titleText.setText(R.string.mobile_charge_detail);

		pointPayText = (TextView) findView(R.id.point_pay);
		onlinePayText = (TextView) findView(R.id.online_pay);

		chargeNumText.setText(record.lm_mobile);
		chargeTotalText.setText(record.lm_money);
		chargeMoneyText.setText(getString(R.string.money_format, record.lm_sell_money));
		onlinePayText.setText(getString(R.string.money_format, record.lm_true_money));
		pointPayText.setText(record.lm_integral);

		// Hidden first, so only the unpaid branch below makes it visible.
		payNowText.setVisibility(View.GONE);
		// Unpaid means online_success is the string "0" and lm_state is 0. For example,
		// online_success "1" with lm_state 0 falls through to the switch and shows the charging
		// text instead.
		if (record.online_success.equals("0") && record.lm_state == 0) {
			stateText.setText(R.string.not_pay);
			stateText.setTextColor(getResources().getColor(R.color.main_red));
			payNowText.setVisibility(View.VISIBLE);
			payNowText.setOnClickListener(new ChargeRecordDetailClickListener(this));
		} else {
			switch (record.lm_state) {
			// 0：充值中 1：充值成功 ；2：充值失败（退款） 3：退款； 4作废 状态码
			case 0:
				stateText.setText(R.string.mobile_charging);
				break;
			case 1:
				stateText.setText(R.string.mobile_charge_success);
				break;
			case 2:
				stateText.setText(R.string.mobile_charge_fail);
				// State 2 is the only one that also shows failText.
				stateText.setTextColor(Color.parseColor("#ff4946"));
				failText.setVisibility(View.VISIBLE);
				break;
			case 3:
				stateText.setText(R.string.mobile_charge_refund);
				break;
			case 4:
				stateText.setText(R.string.mobile_charge_cancel);
				break;

			// Any other lm_state leaves the state text as the layout set it.
			default:
				break;
			}
		}

	}

	/**
	 * Public so any holder of this activity can restart payment for a record. lm_money is sent as
	 * EXTRA_REAL_PRICE and lm_true_money as EXTRA_SALE_PRICE. The recharge type is sent as the int
	 * ordinal of RechargeType.PHONE_NUMBER.
	 */
	public void openRechargePage(MobileChargeRecordEntity.DataEntity.RecordListEntity entity) {
		Intent intent = new Intent(this, MobileRechargePayActivity.class);
		intent.putExtra(MobileRechargePayActivity.EXTRA_PHONE_NUMBER, entity.lm_mobile);
		intent.putExtra(MobileRechargePayActivity.EXTRA_CARRIER, entity.mobile_type);
		intent.putExtra(MobileRechargePayActivity.EXTRA_SUPPLIER_ID, entity.supplier_mobile_id);
		intent.putExtra(MobileRechargePayActivity.EXTRA_PRODUCT_ID, entity.mobile_id);
		intent.putExtra(MobileRechargePayActivity.EXTRA_REAL_PRICE, entity.lm_money);
		intent.putExtra(MobileRechargePayActivity.EXTRA_SALE_PRICE, entity.lm_true_money);
		intent.putExtra(MobileRechargePayActivity.EXTRA_RECHARGE_TYPE, RechargeType.PHONE_NUMBER.ordinal());
		intent.putExtra(MobileRechargePayActivity.EXTRA_RECORED_ID, entity.id);
		startActivity(intent);
	}
}
