/*
 * Payment method picker that forwards every choice and the pay action to payPresenter and renders
 * what it reports back through the GoodsOrderView callbacks. onCreate binds views, injects, lets
 * the presenter read the intent extras, then sets up the screen with WeChat Pay preselected before
 * registering on the event bus. CMB payment runs in CMBPayActivity, launched for REQUEST_CMB_PAY,
 * and its return is turned into a PayStatus event. A successful PayStatus asks the presenter for
 * the order result.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.GoodsOrderItem;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.ShopUrls;

import app.enums.PayMethod;
import app.enums.PayResult2;
import app.event.CartRefreshEvent;
import app.event.PayStatus;
import app.events.CartView;
import app.inject.PaySelectComponent;
import app.di.app.ComponentHolder;
import app.mvp.view.GoodsOrderView;
import app.di.ActivityModuleB;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class PaySelectActivity extends BaseActivity implements GoodsOrderView {
    public static final String EXTRA_IS_NINGDE = "IS_NINGDE";
    public static final String EXTRA_IS_PRE_SELL = "IS_PRE_SELL";
    /**
     * Request code under which CMBPayActivity is started in showNotice and matched in
     * onActivityResult.
     */
    static final int REQUEST_CMB_PAY = 3;

    @BindView(R.id.pay_money)
    TextView payMoney;
    @BindView(R.id.cb_wechat_pay)
    CheckBox cbWechatPay;
    @BindView(R.id.btn_cmb_pay)
    View btnCmbPay;
    @BindView(R.id.cmb_pay_above_divider)
    View cmbPayAboveDivider;
    @BindView(R.id.cb_cmb_pay)
    CheckBox cbCmbPay;
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cash_pay_above_divider)
    View cashPayAboveDivider;
    @BindView(R.id.btn_cash_pay)
    RelativeLayout btnCashPay;
    @BindView(R.id.cb_cash_pay)
    CheckBox cbCashPay;
    @BindView(R.id.cash_pay_prompt)
    LinearLayout cashPayPrompt;
    @BindView(R.id.cmb_pay_note)
    TextView cmbPayNote;

    @Inject EventBus eventBus;
    @Inject CartView payPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_select_paylist);
        ButterKnife.bind(this);
        injectDependencies();

        // Reads extras into the presenter first, so the calls setupViews makes to it run after the
        // arguments are in place.
        payPresenter.readArguments(getIntent().getExtras());
        setupViews();
        // Registered last, after setup; onDestroy undoes this so no PayStatus reaches a destroyed
        // activity.
        eventBus.register(this);
    }

    void injectDependencies() {
        PaySelectComponent.builder()
                .setComponent(ComponentHolder.getComponent())
                .setModule(new ActivityModuleB(this, this))
                .build()
                .inject(PaySelectActivity.this);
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
                // Posts CMB_FINISH whatever the result code, so the return from the CMB page
                // reaches every subscriber of this bus, then closes the picker.
                eventBus.post(new PayStatus(PayResult2.CMB_FINISH));
                finish();
                break;
        }
    }

    /**
     * Main-thread subscriber for payment status: a success hands over to the presenter for the
     * order result, a CMB_FINISH closes the screen, anything else is ignored.
     */
    public void onEventMainThread(PayStatus status) {
        if (status.isSuccess()) {
            payPresenter.showOrderResult();
        } else if (status.getStatus() == PayResult2.CMB_FINISH) {
            finish();
        }
    }

    void setupViews() {
        title.setText(R.string.pay_name);
        payPresenter.showAmount();
        payPresenter.updateVisibility();
        // WeChat Pay is the default selection each time the screen opens.
        payPresenter.setPayMethod(PayMethod.WECHAT_PAY);
        payPresenter.checkCmbSupport();
    }

    @OnClick(R.id.btn_pay)
    void pay() {
        payPresenter.pay();
    }

    @OnClick(R.id.btn_wechat_pay)
    void selectWeChatPay() {
        payPresenter.setPayMethod(PayMethod.WECHAT_PAY);
    }

    @OnClick(R.id.btn_ali_pay)
    void selectAlipay() {
        payPresenter.setPayMethod(PayMethod.ALIPAY);
    }

    @OnClick(R.id.btn_cmb_pay)
    void selectCmbPay() {
        payPresenter.setPayMethod(PayMethod.CMB_PAY);
    }

    @OnClick(R.id.btn_cash_pay)
    void selectCashPay() {
        payPresenter.setPayMethod(PayMethod.CASH_PAY);
    }

    @Override
    public void showStatus(boolean showCmbPayButton, String note) {
        // The CMB row and its divider are hidden together; the note text is set either way.
        btnCmbPay.setVisibility(showCmbPayButton ? View.VISIBLE : View.GONE);
        cmbPayAboveDivider.setVisibility(showCmbPayButton ? View.VISIBLE : View.GONE);
        cmbPayNote.setText(note);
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
        CustomToast.showTextFromRes(R.string.toast_no_install_wx);
    }

    @Override
    public void setVisible(boolean visible) {
        // Cash pay row, its divider and its prompt share one visibility.
        btnCashPay.setVisibility(visible ? View.VISIBLE : View.GONE);
        cashPayAboveDivider.setVisibility(visible ? View.VISIBLE : View.GONE);
        cashPayPrompt.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(String message) {
        payMoney.setText(message);
    }

    @Override
    public void showItem(PayMethod item) {
        // Checks exactly the box of the given method and clears the other three; null clears all
        // four.
        cbAlipay.setChecked(item == PayMethod.ALIPAY);
        cbWechatPay.setChecked(item == PayMethod.WECHAT_PAY);
        cbCashPay.setChecked(item == PayMethod.CASH_PAY);
        cbCmbPay.setChecked(item == PayMethod.CMB_PAY);
    }

    @Override
    public void showOrderItem(GoodsOrderItem.DataEntity item) {
        // Reuses the launching intent, so every extra this screen received is passed on to
        // QuickSubmitOrderActivity along with the order item.
        Intent intent = getIntent();
        intent.setClass(this, QuickSubmitOrderActivity.class);
        intent.putExtra(ShopUrls.goodsOrderItemName, item);
        startActivity(intent);
    }

    @Override
    public void showNotice(String noticeUrl) {
        // Opens the CMB page for the given URL; its return lands in onActivityResult under
        // REQUEST_CMB_PAY.
        startActivityForResult(new Intent(this, CMBPayActivity.class).putExtra("EXTRA_URL", noticeUrl), REQUEST_CMB_PAY);
    }

    @Override
    public void showResult(String data, boolean payOrder) {
        // Posts CartRefreshEvent on EventBus.getDefault() rather than the injected eventBus;
        // payOrder is passed on as EXTRA_IS_PRESELL.
        EventBus.getDefault().post(new CartRefreshEvent());
        startActivity(new Intent(this, OToOPaySuccessActivity.class).putExtra("order_sn", data).putExtra("EXTRA_IS_PRESELL", payOrder));
    }
}
