/*
 * Lets a vendor top up points online. The current balance arrives as the "vendorPoint" intent
 * extra, and the two payment checkboxes act as a single choice. A positive amount is sent as a
 * recharge request tagged "alipay" or "wx_app". Dependencies are injected before the views are
 * bound and before the activity registers on the event bus. Order update events of type 0 or 2
 * close the screen. startWxPay sends a second charge request for an order item's pay_sn, always as
 * "wx_app".
 */
package com.hk.seldeno.vendor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import app.di.ListModule;
import app.inject.VendorOnlineRechargeComponent;

import app.events.VendorOnlineRechargePresenter;
import app.event.OrderUpdateEvent;
import app.mvp.view.BaseView;
import api.ApiRequests;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.GoodsOrderItem;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.ImageUtils;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class VendorOnlineRechargeActivity extends VendorBaseActivity implements BaseView {
    //enter recharge money edit text
    @BindView(R.id.rechargeValueEditText)
    EditText rechargeValueEditText;

    //the text to display current vendor's points
    @BindView(R.id.vendorCurrentPoints)
    TextView vendorCurrentPoints;

    //recharge confirm action
    @BindView(R.id.rechargeConfirmBtn)
    TextView rechargeConfirmBtn;

    @BindView(R.id.navigation_title)
    TextView nav_title;

    //alipay checkbox
    @BindView(R.id.checkbox_alipay)
    CheckBox aliPayCheckBox;

    @BindView(R.id.checkbox_wxpay)
    CheckBox wxPayCheckBox;

    /**
     * Filled in by initInjection, whose ListModule receives this activity as its BaseView.
     */
    @Inject
    VendorOnlineRechargePresenter presenter;

    /**
     * Must be injected before onCreate registers on it, which is why initInjection runs first.
     */
    @Inject
    EventBus eventBus;

    /**
     * Created on the first showLoading call; later calls only replace its message.
     */
    LoadingDialog loadingDialog;

    /**
     * Holds every payment option that updateCheckBoxes keeps mutually exclusive; to add a method,
     * add its box here.
     */
    private CheckBox[] payCheckBoxes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendor_online_recharge);

        initInjection();

        // Binding has to come before initViews, which reads the bound views, and it also attaches
        // the checked-change handlers.
        ButterKnife.bind(this);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // initViews checks the Alipay box, which fires onAliCheckedChanged at once, so the
        // payCheckBoxes array must already be set.
        initViews();

        eventBus.register(this);

        Intent intent = getIntent();
        String pointNumber = intent.getStringExtra("vendorPoint");
        vendorCurrentPoints.setText(pointNumber);
    }

    private void initInjection() {
        LocationApplication application = LocationApplication.getInstance();
        VendorOnlineRechargeComponent.builder()
                .setModule(new ListModule((BaseView) this))
                .setAppComponent(application.getAppComponent())
                .build().inject(this);
    }

    public void initViews() {
        nav_title.setText(getString(R.string.recharge_online));

        // This is assigned before the setChecked call below because that call runs
        // updateCheckBoxes, which loops over this array.
        payCheckBoxes = new CheckBox[]{aliPayCheckBox, wxPayCheckBox};

        aliPayCheckBox.setChecked(true);
    }

    @OnCheckedChanged(R.id.checkbox_alipay)
    public void onAliCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        updateCheckBoxes(buttonView, isChecked);
    }

    @OnCheckedChanged(R.id.checkbox_wxpay)
    public void onWXCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        updateCheckBoxes(buttonView, isChecked);
    }

    /**
     * Gives radio-button behaviour. When a box becomes checked, every other box in payCheckBoxes
     * with a different id is unchecked. The resulting unchecked events do nothing, so there is no
     * loop. Unchecking a box also does nothing, so both boxes can end up clear, and then
     * confirmRecharge sends no request.
     */
    public void updateCheckBoxes(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            for (CheckBox checkBox : payCheckBoxes) {
                if (checkBox.getId() != buttonView.getId()) {
                    checkBox.setChecked(false);
                }
            }
        }
    }

    @OnClick(R.id.rechargeConfirmBtn)
    public void confirmRecharge() {
        // Whitespace is trimmed, so input made only of spaces counts as empty.
        String value = rechargeValueEditText.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            CustomToast.makeTextFromRes(this, R.string.recharge_val_err, Toast.LENGTH_LONG).show();
        } else {
            // -1 is the default passed in, and any result of zero or below, that default included,
            // is rejected with the money error.
            float rechargeValue = ImageUtils.parseFloat(value, -1);
            if (rechargeValue <= 0) {
                CustomToast.makeTextFromRes(this, R.string.err_money, Toast.LENGTH_SHORT).show();
            } else {

                if (aliPayCheckBox.isChecked()) {

                    // The amount goes out as Float.toString, so typing 50 sends "50.0".
                    submitRecharge("alipay", rechargeValue + "");

                } else if (wxPayCheckBox.isChecked()) {

                    submitRecharge("wx_app", rechargeValue + "");

                }
            }
        }
    }

    /**
     * Tapping the whole row checks its box, and the checked handler then clears the other one.
     */
    @OnClick(R.id.layout_for_alpay)
    public void clickLayout1() {
        aliPayCheckBox.setChecked(true);
    }

    @OnClick(R.id.layout_for_wxpay)
    public void clickLayout2() {
        wxPayCheckBox.setChecked(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    /**
     * EventBus delivers this on the main thread because of the onEventMainThread name. Types 0 and
     * 2 close the screen; all other types are ignored.
     */
    public void onEventMainThread(OrderUpdateEvent event) {
        int type = event.getType();
        switch (type) {
            case 0:
            case 2:
                finish();
                break;
        }
    }

    /**
     * Does nothing, with no loading and no message, when the shop admin id is zero or below.
     */
    public void submitRecharge(String payMethod, String rechargeValue) {
        int vendorId = loginManager.getShopAdminId();

        if (vendorId > 0) {

            showLoading(R.string.data_loading);

            // The payment method is not part of the request; only the callback receives it.
            OnlineRechargeOrderCallback callback = new OnlineRechargeOrderCallback(this, payMethod);

            ApiRequests.appRecharge(rechargeValue + "", vendorId, callback);
        }
    }

    public void onRechargeDone() {
    }

    public void startWxPay(GoodsOrderItem.DataEntity data) {
        showLoading(R.string.data_loading);

        WXPayCallback callback = new WXPayCallback(this, data);

        ApiRequests.payCharge(data.pay_sn, "wx_app", callback);
    }

    /**
     * Shows a loading dialog with the given string, building it on the first call and only
     * changing its text afterwards.
     */
    public void showLoading(int messageId) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, getString(messageId), R.anim.frame);
        } else {
            loadingDialog.setMessage(getString(messageId));
        }
    }
}
