/*
 * Screen where the user enters the return shipment for a refund. The order id, refund id and an
 * address come from the intent. The presenter is given the order and refund ids and asked to load.
 * Choosing a courier opens a wheel picker fed with the presenter's company names. Submit passes
 * the tracking number and note to presenter.submitLogistics. Results come back through
 * MessageView: showMessage fills the courier text, refresh and hideProgress show toasts about a
 * missing number or name, and showEmpty handles success.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.di.ChainModule;
import app.di.app.ComponentHolder;
import app.event.CommentedEvent;
import app.shop.LogisticsPresenter;
import app.inject.ShippingComponentImpl;
import app.mvp.view.MessageView;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.dialog.PayDeptWheelDialogFragment;
import com.hk.seldeno.ui.views.CustomToast;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class ShippingActivity extends BaseActivity implements MessageView {

    @Inject
    LogisticsPresenter presenter;

    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.et_logistics_no)
    EditText etLogisticsNo;
    @BindView(R.id.et_sipping_desc)
    EditText etSippingDesc;
    @BindView(R.id.btn_submit_shipping)
    Button btnSubmitShipping;
    // 发货人地址
    @BindView(R.id.tv_saler_address)
    TextView tvSalerAddress;
    // Title
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_submit_button)
    LinearLayout llSubmitButton;

    private String salerAddress;
    private String refundId;
    private PayDeptWheelDialogFragment logisticsDialog;
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sipping);
        // Binding has to follow setContentView. initPresenter must run before loadIntentData,
        // which calls the presenter.
        ButterKnife.bind(this);
        initPresenter();
        loadIntentData();
        showInfo();
    }

    private void showInfo() {
        title.setText(getString(R.string.send_goods));
        tvSalerAddress.setText(salerAddress);
    }

    private void loadIntentData() {
        String orderId = getIntent().getStringExtra("order_id");
        refundId = getIntent().getStringExtra("refund_id");
        // The "true_name" extra is what gets shown as the sender address.
        salerAddress = getIntent().getStringExtra("true_name");
        // The ids are handed over before load is called.
        presenter.setOrder(orderId,refundId);
        presenter.load();
    }

    private void initPresenter() {
        ShippingComponentImpl.builder()
                .setAppComponent(ComponentHolder.getComponent())
                .setModule(new ChainModule((MessageView) ShippingActivity.this))
                .build().inject(ShippingActivity.this);
    }

    @OnClick(value = {R.id.tv_logistics, R.id.btn_submit_shipping})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_logistics: {
                showLogisticsDialog();

            }
            break;
            case R.id.btn_submit_shipping: {
                    // Fields are read as typed; any checks on them are left to the presenter.
                    presenter.submitLogistics(etLogisticsNo.getText().toString(), etSippingDesc.getText().toString());
            }
            break;
        }
    }

    public void showLogisticsDialog( ) {
        logisticsDialog = new PayDeptWheelDialogFragment();
        Bundle args = new Bundle();
        // The picker's "data" argument is the presenter's current list of company names.
        args.putStringArrayList("data", presenter.getCompanyNames());
        logisticsDialog.setArguments(args);
        // The chosen entry goes to LogisticsPickerListener, which holds this activity.
        logisticsDialog.setListener(new LogisticsPickerListener(this));
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        logisticsDialog.show(ft, null);
    }

    @Override public void showMessage(String message) {
        tvLogistics.setText(message);
    }

    @Override public void refresh() {
        CustomToast.showText(getString(R.string.logistics_num_null));
    }

    @Override public void hideProgress() {
        CustomToast.showText(getString(R.string.logistics_name_null));
    }

    /**
     * On success: a toast, the refund detail screen opened for the same refund id, a
     * CommentedEvent on the default bus, then this screen closes.
     */
    @Override public void showEmpty() {
        CustomToast.showText(getString(R.string.submit_shipping_success));
        openRefundDetail();
        postRefundEvent();
        finish();
    }

    private void postRefundEvent() {
        EventBus.getDefault().post(new CommentedEvent());
    }

    private void openRefundDetail() {
        startActivity(new Intent(this, RefundDetailActivity.class).putExtra("refund_id", refundId));
    }
}
