/*
 * Shows the details of one life-fee payment record passed as a Serializable extra under
 * EXTRA_DATA. bindViews looks up the views, fills in the account, company, type, amounts and
 * points, and turns life_state into a status label. When the extra is missing nothing is bound and
 * the layout keeps its defaults.
 */
package com.hk.seldeno.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.LifeFeeRecordItem;

public class LifeFeeRecordDetailActivity extends BaseActivity {
    public static final String EXTRA_DATA = "extra_data";

    private LifeFeeRecordItem.DataEntity.RecordListEntity record;

    private TextView titleView, stateView, failView, accountView, companyView, lifeTypeView,
            moneyView, onlinePayView, pointView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.life_fee_record_detail);
        record = (LifeFeeRecordItem.DataEntity.RecordListEntity) getIntent().getSerializableExtra(EXTRA_DATA);
        // Without a record even the title is left unset, because all binding happens in bindViews.
        if (record != null) {
            bindViews();
        }
    }

    private void bindViews() {
        titleView = (TextView) findView(R.id.title);
        titleView.setText(R.string.mobile_charge_detail);

        stateView = (TextView) findView(R.id.order_state);
        failView = (TextView) findView(R.id.option_charge_fail);
        accountView = (TextView) findView(R.id.account_num);
        companyView = (TextView) findView(R.id.payment_company);
        moneyView = (TextView) findView(R.id.payment_money);
        pointView = (TextView) findView(R.id.point_pay);
        onlinePayView = (TextView) findView(R.id.online_pay);
        lifeTypeView = (TextView) findView(R.id.payment_type);

        accountView.setText(record.account_number);
        companyView.setText(record.company);
        lifeTypeView.setText(record.life_type);
        // The same money format is used for both amounts: money is the billed amount and
        // true_money is what the online_pay row shows.
        moneyView.setText(getString(R.string.money_format, record.money));
        onlinePayView.setText(getString(R.string.money_format, record.true_money));
        pointView.setText(record.integral);

        // [缴费单状态] 0.处理中 1.缴费成功 2.缴费失败 3.已退款 4.已取消
        switch (record.life_state) {
            case 0:
                stateView.setText(R.string.payment_process);
                break;

            case 1:
                stateView.setText(R.string.payment_success);
                break;

            // Only a failed payment changes the status colour and reveals the failure row. The
            // other states keep the layout colour, and a code outside 0 to 4 leaves the status
            // text as it was.
            case 2:
                stateView.setText(R.string.payment_fail);
                stateView.setTextColor(Color.parseColor("#ff4946"));
                failView.setVisibility(View.VISIBLE);
                break;

            case 3:
                stateView.setText(R.string.mobile_charge_refund);
                break;

            case 4:
                stateView.setText(R.string.cancel);
                break;
        }
    }
}
