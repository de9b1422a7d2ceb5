/*
 * Payment screen for a life fee: shows the amount, pay company and account, and lets the user
 * choose WeChat Pay, Alipay or CMB pay. The work is done by an injected LifeFeePayPresenter, which
 * reports back through the DialogView methods. The outcome arrives as a PayStatus event on the
 * EventBus: on success the screen sets RESULT_OK, and in either case it opens the record page and
 * finishes. CMB payment runs in CMBPayActivity, and its return is turned into a CMB_FINISH event.
 */
package com.hk.seldeno.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import android.support.annotation.StringRes;
import app.di.FeedModule;
import app.di.app.ComponentHolder;
import app.enums.PayMethod;
import app.enums.PayResult2;
import app.event.PayStatus;
import app.events.LifeFeePayPresenter;
import app.inject.LifeFeePayComponent;
import app.mvp.view.DialogView;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.CustomToast;

public class LifeFeePayActivity extends BaseActivity implements DialogView {
    /**
     * Extra keys filled by LifeFeeChargeSubmitActivity; the whole extras bundle is handed to
     * presenter.readArguments.
     */
    public static final String KEY_PROVINCE_ID = "EXTRA_PROVINCE_ID";

    public static final String KEY_PROVINCE_NAME = "EXTRA_PROVINCE_NAME";

    public static final String KEY_CITY_ID = "EXTRA_CITY_ID";

    public static final String KEY_CITY_NAME = "EXTRA_CITY_NAME";

    public static final String KEY_PAY_COMPANY_CODE = "EXTRA_PAY_COMPANY_CODE";

    public static final String KEY_PAY_COMPANY_NAME = "EXTRA_PAY_COMPANY_NAME";

    public static final String KEY_LIFE_FEE_TYPE = "EXTRA_LIFE_FEE_TYPE";

    public static final String KEY_PAY_MODE_ID = "EXTRA_PAY_MODE_ID";

    public static final String KEY_CONTRACT_NUMBER = "EXTRA_CONTRACT_NUMBER";

    public static final String KEY_PAYMENT_DAY = "EXTRA_PAYMENT_DAY";

    public static final String KEY_GOODS_ID = "EXTRA_GOODS_ID";

    public static final String KEY_ACCOUNT_NUMBER = "EXTRA_ACCOUNT_NUMBER";

    public static final String KEY_PAY_MONEY = "EXTRA_PAY_MONEY";

    /**
     * Request code for CMBPayActivity; any result for it posts a CMB_FINISH PayStatus.
     */
    private static final int REQUEST_CMB_PAY = 1;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.cb_wechat_pay)
    CheckBox cbWechatPay;

    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;

    @BindView(R.id.cb_cmb_pay)
    CheckBox cbCmbPay;

    @BindView(R.id.btn_cmb_pay)
    View btnCmbPay;

    @BindView(R.id.cmb_pay_above_divider)
    View cmbPayAboveDivider;

    @BindView(R.id.cmb_pay_note)
    TextView cmbPayNote;

    @BindView(R.id.fee_type_name)
    TextView feeTypeName;

    @BindView(R.id.pay_company)
    TextView payCompany;

    @BindView(R.id.account_number)
    TextView accountNumber;

    @BindView(R.id.pay_money)
    TextView payMoney;

    @BindView(R.id.actual_pay_money)
    TextView actualPayMoney;

    @Inject
    LifeFeePayPresenter presenter;

    @Inject
    EventBus eventBus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_fee_pay);
        // Views are bound before injection, and injection comes before readArguments and
        // initViews, because presenter is null until inject and its callbacks write to the bound
        // views.
        ButterKnife.bind(this);
        injectDependencies();
        presenter.readArguments(getIntent().getExtras());
        initViews();
        // Registered last and unregistered in onDestroy.
        eventBus.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CMB_PAY:
                // Posted whatever the resultCode is, leaving the outcome to the PayStatus
                // handling.
                eventBus.post(new PayStatus(PayResult2.CMB_FINISH));
                break;
        }
    }

    /**
     * EventBus delivers each posted PayStatus to a method of this name on the main thread, so the
     * UI calls here are allowed.
     */
    public void onEventMainThread(PayStatus payStatus) {
        if (payStatus.isSuccess()) {
            CustomToast.showTextFromRes(R.string.order_suc);
            setResult(Activity.RESULT_OK);
        } else {
            CustomToast.showTextFromRes(R.string.payment_fail);
        }
        openRecordPage();
        finish();
    }

    void injectDependencies() {
        LifeFeePayComponent.builder()
                .appComponent(ComponentHolder.getComponent())
                .feedModule(new FeedModule(this, this))
                .build()
                .inject(this);
    }

    void initViews() {
        title.setText(R.string.life_fee);
        presenter.pay();
        presenter.showAmount();
        presenter.checkSupport();
        presenter.queryRecord();
        // WeChat Pay is the default choice, selected after the other presenter set-up calls.
        presenter.selectPayType(PayMethod.WECHAT_PAY);
    }

    void openRecordPage() {
        startActivity(new Intent(this, LifeFeeRecordActivity.class));
    }

    @OnClick(R.id.btn_pay)
    void pay() {
        presenter.submitPayment();
    }

    @OnClick(R.id.btn_wechat_pay)
    void selectWeChatPay() {
        presenter.selectPayType(PayMethod.WECHAT_PAY);
    }

    @OnClick(R.id.btn_alipay)
    void selectAlipay() {
        presenter.selectPayType(PayMethod.ALIPAY);
    }

    @OnClick(R.id.btn_cmb_pay)
    void selectCmbPay() {
        presenter.selectPayType(PayMethod.CMB_PAY);
    }

    @Override
    public void updateState(boolean isNeedShowCmbPay, String cmbState) {
        // The CMB button and the divider above it are shown or hidden together.
        btnCmbPay.setVisibility(isNeedShowCmbPay ? View.VISIBLE : View.GONE);
        cmbPayAboveDivider.setVisibility(isNeedShowCmbPay ? View.VISIBLE : View.GONE);
        cmbPayNote.setText(cmbState);
    }

    @Override
    public void setTextColor(String payModeName, @StringRes int stringResId) {
        feeTypeName.setText(payModeName);
        feeTypeName.setCompoundDrawablesWithIntrinsicBounds(stringResId, 0, 0, 0);
    }

    @Override
    public void showDialogText(String payCompanyText, String accountNumberText) {
        payCompany.setText(payCompanyText);
        accountNumber.setText(accountNumberText);
    }

    @Override
    public void showToast(String payMoneyText) {
        payMoney.setText(payMoneyText);
        actualPayMoney.setText(payMoneyText);
    }

    @Override
    public void bindItem(PayMethod payMethod) {
        // Checks only the box matching payMethod and clears the other two.
        cbAlipay.setChecked(payMethod == PayMethod.ALIPAY);
        cbWechatPay.setChecked(payMethod == PayMethod.WECHAT_PAY);
        cbCmbPay.setChecked(payMethod == PayMethod.CMB_PAY);
    }

    @Override
    public void showNotice(String tokenUrl) {
        // Opens CMB pay at the given URL; its return is caught under REQUEST_CMB_PAY.
        startActivityForResult(new Intent(this, CMBPayActivity.class)
                .putExtra("EXTRA_URL", tokenUrl), REQUEST_CMB_PAY);
    }

    @Override
    public void showWarning(String message) {
        // message is ignored; a fixed string is shown, and showError below does the same.
        CustomToast.showTextFromRes(R.string.pay_sure);
    }

    @Override
    public void showError(String message) {
        CustomToast.showTextFromRes(R.string.pay_fail);
    }

    @Override
    public void onPageReady() {
        // Shows the toast_no_install_wx message.
        CustomToast.showTextFromRes(R.string.toast_no_install_wx);
    }
}
