/*
 * Offline scan-to-pay screen: the user types the amount to pay a vendor, and the screen keeps the
 * discount pickers, the pay button and the field's bold style in step with that amount. The
 * injected VendorPresenter holds the coupon and activity choices. The PayInfoView callbacks fill
 * in vendor details, open the coupon picker or shop page, and show the result. Every presenter
 * call relies on initPresenter having injected the field.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MjsActivity;
import com.hk.seldeno.utils.ImageUtils;

import app.di.app.ComponentHolder;
import app.enums.BusinessType;
import app.inject.ScanPayComponent;
import app.di.EventModule3;
import app.events.ActivityView2;
import app.shop.VendorPresenter;
import app.mvp.view.PayInfoView;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 线下扫码支付
 */
public class ScanPayActivity extends BaseOToOPayActivity implements PayInfoView {

    // Intent extras
    public static final String INVITATION_CODE_KEY = "invitation_code";
    public static final String SHOW_CASH_PAY_KEY = "EXTRA_SHOW_CASH_PAY";

    @Inject VendorPresenter presenter;
    // Intent data
    String invitationCode;
    String storeId;
    boolean showCashPay = true;

    @BindView(R.id.vendor_name)
    TextView vendor_name;
    @BindView(R.id.vendor_item_img)
    ImageView vendor_item_img;
    @BindView(R.id.et_pay_money)
    EditText et_pay_money;
    @BindView(R.id.btn_pay)
    View btn_pay;

    @Override
    int getLayoutRes() {
        return R.layout.activity_scan_pay;
    }

    @Override
    void initPresenter() {
        ScanPayComponent.builder()
                .setComponent(ComponentHolder.getComponent())
                .setModule(new EventModule3(this,
                                                            this)).build().inject(this);
    }

    @Override
    void initListeners() {
        invitationCode = getIntent().getStringExtra(INVITATION_CODE_KEY);
        showCashPay = getIntent().getBooleanExtra(SHOW_CASH_PAY_KEY, showCashPay);
        // refreshPayState submits this code, so a launch without one closes the screen.
        if (TextUtils.isEmpty(invitationCode)) {
            finish();
        }
    }

    @Override
    void setupDefaults() {
        super.setupDefaults();
        // Both discount labels start with the prompt to enter an amount first, matching the reset
        // branch of afterInputPayMoneyChanged.
        couponText = getString(R.string.input_consume_money_first);
        coupon_desc.setText(couponText);
        msjText = getString(R.string.input_consume_money_first);
        mjs_desc.setText(msjText);
        // The divider and the cash-pay button show or hide together, following showCashPay.
        cash_pay_above_divider.setVisibility(showCashPay ? View.VISIBLE : View.GONE);
        btn_cash_pay.setVisibility(showCashPay ? View.VISIBLE : View.GONE);
    }

    @Override
    int getTitleRes() {
        return R.string.pay_order_button;
    }

    @Override
    void refreshPayState() {
        presenter.submitCode(invitationCode, storeId);
    }

    @Override
    VendorPresenter getPresenter() {
        return presenter;
    }

    @OnTextChanged(value = R.id.et_pay_money, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterInputPayMoneyChanged(Editable s) {
        if (ImageUtils.fixMoneyFormat(s)) {
            return;
        }

        String payMoney = s.toString();
        // -1 is below any real amount, so a fallback result here lands in the reset branch through
        // money < 0. For example "12.5" gives 12.5 and takes the else branch, and "" takes the
        // reset branch.
        float money = ImageUtils.parseFloat(payMoney, -1);
        if (TextUtils.isEmpty(payMoney) || money < 0) {
            // Reset: drop any chosen coupons and activity, disable both pickers and the pay
            // button, and zero the discount display.
            couponText = getString(R.string.input_consume_money_first);
            getPresenter().setCoupons((ArrayList) null);
            btn_use_coupon.setEnabled(false);
            msjText = getString(R.string.input_consume_money_first);
            getPresenter().setActivity((MjsActivity) null);
            btn_use_msj.setEnabled(false);
            showDiscounts(0, 0, 0, 0, null);

            btn_pay.setEnabled(false);

            // Bold is turned off only for an empty field; for an unreadable or negative value it
            // keeps its current state.
            if (TextUtils.isEmpty(payMoney)) {
                et_pay_money.getPaint().setFakeBoldText(false);
            }
        } else {
            et_pay_money.getPaint().setFakeBoldText(true);
            btn_pay.setEnabled(true);

            // Each valid change clears earlier coupon and activity choices before asking the
            // presenter to schedule a refresh, so old selections do not carry over to the new
            // amount.
            getPresenter().setCoupons((ArrayList) null);
            getPresenter().setActivity((MjsActivity) null);
            presenter.scheduleRefresh();
        }
    }

    @Override
    void selectCoupon() {
        presenter.transfer();
    }

    @OnClick(R.id.sp_go_to_shop)
    void goToShopDetailPage() {
        presenter.refreshVendor();
    }

    @Override
    public void showSpec(int storeId, float payMoney, int pageIndex, String postal) {
        // Opens the coupon picker with request code 2, passing the current selection, the O2O
        // business type as its ordinal, and the store id both as a string and as an int.
        startActivityForResult(new Intent(this,UseCouponActivity.class).putExtra("EXTRA_PAGE_INDEX", pageIndex).putExtra("EXTRA_SELECTED_COUPONS", presenter.getCoupons()).putExtra("EXTRA_USE_PLACE", BusinessType.O2O.ordinal()).putExtra("EXTRA_STORE_IDS", storeId+"").putExtra("EXTRA_STORE_ID", storeId).putExtra("EXTRA_PAY_MONEY", payMoney).putExtra("EXTRA_POSTAL", postal), 2);
    }

    @Override
    public void setQuantity(int i) {
        Intent it3 = new Intent(this , ShopDetailsActivity.class);
        it3.putExtra(ShopDetailsActivity.STORE_ID_KEY,i);
        startActivity(it3);
    }

    @Override
    public void showSubtitle(String tip) {
    }

    @Override
    public void showResult(String orderSn, boolean success) {
        // The success flag is not read here: the success page gets the order number with presell
        // set to false, and this screen finishes.
        startActivity(new Intent(this,OToOPaySuccessActivity.class)
                .putExtra("order_sn", orderSn).putExtra("EXTRA_IS_PRESELL", false));
        finish();
    }

    @Override
    public void setVisible(boolean visible) {

    }

    @Override
    public void showPayInfo(String imageUrl, String name, String code, String flag) {
        ImageUtils.loadImage(this, imageUrl, vendor_item_img, R.drawable
                .default_label_round);
        vendor_name.setText(name);
        this.showSubtitle(code);
        presenter.setRemark(code);
        // Points are shown when either flag or code equals "1".
        setPointsVisible(flag.equals("1") || code.equals("1"), true);
    }

    @Override
    public float getAmount() {
        // Unlike the text watcher, an unreadable amount counts as 0 here.
        return ImageUtils.parseFloat(et_pay_money.getText().toString(), 0);
    }
}
