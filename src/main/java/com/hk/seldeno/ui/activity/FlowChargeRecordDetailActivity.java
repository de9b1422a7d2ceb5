/*
 * Shows one data-flow recharge record that the caller passes as a serializable intent extra. The
 * record fills the phone, flow size, order amount, online-paid amount and points views, and its
 * state picks a status label. An order that is unpaid online and still in state 0 gets a red "not
 * paid" label and a visible pay-now button. startRechargePay copies a record's fields into the
 * extras that MobileRechargePayActivity reads and tags the recharge as the FLOW type.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.FlowChargeRecordEntity;

import app.enums.RechargeType;

public class FlowChargeRecordDetailActivity extends BaseActivity {
    /**
     * Null when the intent has no EXTRA_RECORD extra; initViews then sets only the title and
     * leaves the other views as the layout defines them.
     */
    FlowChargeRecordEntity.DataEntity.RecordListEntity record;
    /**
     * Key the launching code must use to store the record; its value is "extra_data", not the
     * constant's name.
     */
    public static final String EXTRA_RECORD = "extra_data";

    private TextView titleView;
    private TextView orderStateView;
    private TextView chargeFailView;
    private TextView chargeNumView;
    private TextView chargeTotalView;
    private TextView chargeMoneyView;
    private TextView payNowView;

    private TextView pointPayView;
    private TextView onlinePayView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flow_charge_record_detail);
        // This must run before initViews, which reads record; a different serializable type under
        // this key makes the cast throw.
        record = (FlowChargeRecordEntity.DataEntity.RecordListEntity) getIntent().getSerializableExtra(EXTRA_RECORD);
        initViews();
    }

    private void initViews() {
        titleView = (TextView) findView(R.id.title);
        orderStateView = (TextView) findView(R.id.order_state);
        chargeFailView = (TextView) findView(R.id.option_charge_fail);
        chargeNumView = (TextView) findView(R.id.mobile_charge_num);
        chargeTotalView = (TextView) findView(R.id.mobile_charge_total);
        chargeMoneyView = (TextView) findView(R.id.mobile_charge_money);
        payNowView = (TextView) findView(R.id.tv_pay_right_now);
        titleView.setText(R.string.mobile_charge_detail);

        pointPayView = (TextView) findView(R.id.point_pay);
        onlinePayView = (TextView) findView(R.id.online_pay);

        if (record != null) {
            chargeNumView.setText(record.phone);
            chargeTotalView.setText(record.flow_size);
            chargeMoneyView.setText(getString(R.string.money_format, record.money));
            onlinePayView.setText(getString(R.string.money_format, record.true_money));
            pointPayView.setText(record.integral);
            // Pay-now starts hidden and is shown again only in the unpaid branch below.
            payNowView.setVisibility(View.GONE);

            // The unpaid check wins over the state switch; for example online_success "0" with
            // state 0 gives "not paid" plus the button, while online_success "1" with state 0
            // falls through to "charging".
            if (record.online_success.equals("0") && record.state == 0) {
                orderStateView.setText(R.string.not_pay);
                orderStateView.setTextColor(getResources().getColor(R.color.main_red));
                payNowView.setVisibility(View.VISIBLE);
                payNowView.setOnClickListener(new FlowChargeBackClickListener(this));
            } else {
                // States 0 to 4 each map to a label; any other value leaves the label and colour
                // as the layout sets them.
                switch (record.state) {
                    case 0:
                        orderStateView.setText(R.string.mobile_charging);
                        break;
                    case 1:
                        orderStateView.setText(R.string.mobile_charge_success);
                        break;
                    case 2:
                        orderStateView.setText(R.string.mobile_charge_fail);
                        // Only the failure case uses a literal colour instead of a resource, and
                        // it also reveals the failure note view.
                        orderStateView.setTextColor(Color.parseColor("#ff4946"));
                        chargeFailView.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        orderStateView.setText(R.string.mobile_charge_refund);
                        break;
                    case 4:
                        orderStateView.setText(R.string.mobile_charge_cancel);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Builds the payment intent from the given record, not from the record field, so any record
     * can be passed; the receiver must read these exact key strings.
     */
    public void startRechargePay(FlowChargeRecordEntity.DataEntity.RecordListEntity recollectData) {
        Intent intent = new Intent(this, MobileRechargePayActivity.class);
        intent.putExtra("EXTRA_PHONE_NUMBER", recollectData.phone);
        intent.putExtra("EXTRA_CARRIER", recollectData.iprotypeid);
        intent.putExtra("EXTRA_SUPPLIER_ID", recollectData.supplier_flow_id);
        intent.putExtra("EXTRA_PRODUCT_ID", recollectData.flow_id);
        intent.putExtra("EXTRA_REAL_PRICE", recollectData.money);
        intent.putExtra("EXTRA_SALE_PRICE", recollectData.true_money);
        intent.putExtra("EXTRA_PROD_CODE", recollectData.prod_code);
        intent.putExtra("EXTRA_PRODUCT_NAME", recollectData.flow_size);
        // Sends the enum's ordinal, so the receiver must decode it against the same RechargeType
        // declaration order.
        intent.putExtra("EXTRA_RECHARGE_TYPE", RechargeType.FLOW.ordinal());
        // The key is spelled "RECORED" and must match the receiving activity character for
        // character.
        intent.putExtra("EXTRA_RECORED_ID", recollectData.id);
        startActivity(intent);
    }
}
