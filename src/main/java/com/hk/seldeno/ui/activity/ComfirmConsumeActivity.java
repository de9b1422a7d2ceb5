/*
 * Shows the details of a paid order passed in the intent under ShopUrls.payOrderDetailsItemName:
 * the order and consume codes, payment time, goods count, rebate and amount. Butter Knife binds
 * the views after setContentView, and the right navigation button closes the screen.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.PayOrderDetailsItem;
import com.hk.seldeno.utils.ShopUrls;

/**
 * 确认消费
 */
public class ComfirmConsumeActivity extends BaseActivity {

    @BindView(R.id.nav_right)
    TextView navRight;

    @BindView(R.id.order_sn1)
    TextView orderSn1;

    @BindView(R.id.consume_sn1)
    TextView consumeSn1;

    @BindView(R.id.consume_data1)
    TextView  consumeData1;

    @BindView(R.id.buy_count1)
    TextView buyCount1;

    @BindView(R.id.consume_sum1)
    TextView consumeSum1;

    @BindView(R.id.sure_consume_get_point1)
    TextView sureConsumeGetPoint1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comfirm_consume);
        ButterKnife.bind(this);
        showOrderDetails();
    }

    @OnClick(R.id.nav_right)
    void exit(){
        finish();
    }

    private void showOrderDetails(){
        // When the extra is absent, nothing is filled in and the views keep their layout text.
        PayOrderDetailsItem.DataEntity item = (PayOrderDetailsItem.DataEntity) getIntent().getSerializableExtra(ShopUrls.payOrderDetailsItemName);
        if(item != null){
            orderSn1.setText(item.order.order_sn);
            consumeSn1.setText(item.order.consume_code);
            consumeData1.setText(item.order.payment_time);
            // Concatenating with an empty string hands setText text; an int would pick the
            // overload that reads a string resource id.
            buyCount1.setText(item.order.goods_num + "");
            sureConsumeGetPoint1.setText(item.order.rebate);
            // An empty or null amount is shown as 0.00 followed by the yuan suffix.
            if(TextUtils.isEmpty(item.order.order_amount)){
                consumeSum1.setText("0.00"+getString(R.string.pay_yuan));
            }else{
                consumeSum1.setText(item.order.order_amount+getString(R.string.pay_yuan));
            }
        }
    }
}
