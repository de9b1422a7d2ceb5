/*
 * Payment screen for a recharge order, acting as the ItemDetailView that RechargeOrderPresenter
 * reports to. loadPayInfo gives the intent extras to the presenter, then asks it for the title,
 * CMB support, prices, carrier and order details, with WECHAT_PAY selected first. The view
 * callbacks write those values into the bound views. The checkboxes and the pay button only
 * forward taps to the presenter. showNotice opens CMBPayActivity for a result, and its return
 * becomes a PayStatus event that closes this screen.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.di.app.ComponentHolder;
import app.enums.PayMethod;
import app.enums.PayResult2;
import app.event.PayStatus;
import app.inject.MobileRechargePayComponent;
import app.di.ActivityModule3;
import app.mvp.view.ItemDetailView;
import app.shop.RechargeOrderPresenter;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.CustomToast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class MobileRechargePayActivity extends BaseActivity implements ItemDetailView {
	/**
	 * Request code that onActivityResult matches to recognise the return of the CMBPayActivity
	 * started in showNotice.
	 */
	public static final int REQUEST_CMB_PAY = 1;
	/**
	 * Keys for the extras that go to the presenter's readArguments;
	 * MobileChargeRecordDetailActivity fills them from a record.
	 */
	public static final String EXTRA_PHONE_NUMBER = "EXTRA_PHONE_NUMBER";
	public static final String EXTRA_CARRIER = "EXTRA_CARRIER";
	public static final String EXTRA_RECHARGE_TYPE = "EXTRA_RECHARGE_TYPE";
	public static final String EXTRA_REAL_PRICE = "EXTRA_REAL_PRICE";
	public static final String EXTRA_SALE_PRICE = "EXTRA_SALE_PRICE";
	public static final String EXTRA_SUPPLIER_ID = "EXTRA_SUPPLIER_ID";
	public static final String EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID";
	public static final String EXTRA_PROD_CODE = "EXTRA_PROD_CODE";
	public static final String EXTRA_PRODUCT_NAME = "EXTRA_PRODUCT_NAME";
	public static final String EXTRA_RECORED_ID = "EXTRA_RECORED_ID";

	@Inject
	RechargeOrderPresenter presenter;
	@Inject
	EventBus eventBus;

	@BindView(R.id.title)
	TextView tvTitle;
	@BindView(R.id.tv_tel_num)
	TextView tvPhoneNum;
	@BindView(R.id.tv_recharge_name)
	TextView tv_recharge_name;
	@BindView(R.id.tv_sale_price)
	TextView tvSaleMoney;
	@BindView(R.id.tv_recharge_count)
	TextView tvRealMoney;
	@BindView(R.id.actual_pay)
	TextView tvActualMoney;
	@BindView(R.id.tv_opreators)
	TextView tvOperators;
	@BindView(R.id.btn_cmb_pay)
	View btn_cmb_pay;
	@BindView(R.id.cmb_pay_above_divider)
	View cmb_pay_above_divider;
	@BindView(R.id.cmb_pay_note)
	TextView cmb_pay_note;
	@BindView(R.id.cb_alipay)
	CheckBox cb_alipay;
	@BindView(R.id.cb_wechat_pay)
	CheckBox cb_wechat_pay;
	@BindView(R.id.cb_cmb_pay)
	CheckBox cb_cmb_pay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mobile_recharge_pay);
		// The order is bind, then inject, then loadPayInfo, so the views and the presenter both
		// exist before the presenter calls back. eventBus is injected, so registration comes last.
		ButterKnife.bind(this);
		initPresenter();
		loadPayInfo();
		eventBus.register(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		eventBus.unregister(this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result code for REQUEST_CMB_PAY, including a cancel, posts CMB_FINISH; other request
		// codes are ignored.
		switch (requestCode) {
			case REQUEST_CMB_PAY:
				eventBus.post(new PayStatus(PayResult2.CMB_FINISH));
				break;
		}
	}

	/**
	 * Runs on the main thread for every PayStatus on the bus, including the one posted in
	 * onActivityResult. Whatever the status, the presenter is told the payment was cancelled and
	 * the screen closes. For example, returning from CMBPayActivity posts CMB_FINISH, which lands
	 * here and finishes the activity.
	 */
	public void onEventMainThread(PayStatus payStatus) {
		presenter.onPayCancelled();
		finish();
	}

	void initPresenter() {
		MobileRechargePayComponent.builder().setAppComponent(ComponentHolder.getComponent())
				.setModule(new ActivityModule3(this, this))
				.build().inject(this);
	}

	void loadPayInfo() {
		// The presenter gets the extras before any show call, and WECHAT_PAY is then the
		// preselected method.
		presenter.readArguments(getIntent().getExtras());
		presenter.showTitle();
		presenter.checkCmbSupport();
		presenter.showPriceInfo();
		presenter.showCarrierName();
		presenter.onPayTypeSelected(PayMethod.WECHAT_PAY);
		presenter.showOrderInfo();
	}

	@OnClick(2131558738)
	void pay() {
		presenter.pay();
	}

	/**
	 * A checkbox tap only reports a PayMethod; showItem is what sets the checked state of all
	 * three boxes.
	 */
	@OnClick(R.id.cb_alipay)
	void selectAlipay() {
		presenter.onPayTypeSelected(PayMethod.ALIPAY);
	}

	@OnClick(R.id.cb_wechat_pay)
	void selectWeChatPay() {
		presenter.onPayTypeSelected(PayMethod.WECHAT_PAY);
	}

	@OnClick(R.id.cb_cmb_pay)
	void selectCMBPay() {
		presenter.onPayTypeSelected(PayMethod.CMB_PAY);
	}

	@Override
	public void showResult(boolean success, String note) {
		// The CMB button and its divider appear together only when success is true; the note text
		// is set in either case.
		btn_cmb_pay.setVisibility(success ? View.VISIBLE : View.GONE);
		cmb_pay_above_divider.setVisibility(success ? View.VISIBLE : View.GONE);
		cmb_pay_note.setText(note);
	}

	@Override
	public void showTitle(String title) {
		tvTitle.setText(title);
	}

	@Override
	public void showPrice(String tel, String salePrice, String actualPrice) {
		tvPhoneNum.setText(tel);
		tvSaleMoney.setText(getString(R.string.money_format, salePrice));
		tvActualMoney.setText(getString(R.string.money_format, actualPrice));
	}

	@Override
	public void showHint(String hint) {
		tvOperators.setText(hint);
	}

	@Override
	public void showItem(PayMethod currentPayMethod) {
		// Only the box matching currentPayMethod is checked; a method other than these three
		// leaves all three unchecked.
		cb_alipay.setChecked(currentPayMethod == PayMethod.ALIPAY);
		cb_wechat_pay.setChecked(currentPayMethod == PayMethod.WECHAT_PAY);
		cb_cmb_pay.setChecked(currentPayMethod == PayMethod.CMB_PAY);

	}

	@Override
	public void refresh() {
		// Opens the data recharge record list, while hideDialog below opens the phone recharge
		// record list.
		startActivity(new Intent(this, FlowChargeRecordListActivity.class));
	}

	@Override
	public void hideDialog() {
		startActivity(new Intent(this, MobileChargeRecordListActivity.class));
	}

	@Override
	public void showNotice(String url) {
		// The URL travels under the "EXTRA_URL" key with REQUEST_CMB_PAY, so the return is caught
		// in onActivityResult.
		startActivityForResult(new Intent(this, CMBPayActivity.class)
				.putExtra("EXTRA_URL", url), REQUEST_CMB_PAY);
	}

	@Override
	public void showDetail(String productName, String money) {
		tv_recharge_name.setText(productName);
		tvRealMoney.setText(money);
	}

	@Override
	public void showWarning(String message) {
		CustomToast.showTextFromRes(R.string.pay_sure);
	}

	@Override
	public void showError(String message) {
		CustomToast.showTextFromRes(R.string.pay_fail);
	}

	@Override
	public void onPageReady() {
		// Shows the toast_no_install_wx notice and reports a payment failure to the presenter with
		// a null reason.
		CustomToast.showTextFromRes(R.string.toast_no_install_wx);
		presenter.onPayFailed(null);
	}
}
