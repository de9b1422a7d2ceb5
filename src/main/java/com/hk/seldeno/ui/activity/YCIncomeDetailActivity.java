/*
 * Shows one income record passed in the intent under EXTRA_YC_INCOME_INFO_KEY: onCreate binds
 * views, sets the title, reads the record and fills five text fields from it.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.YCIncomeInfo;

import java.sql.Time;
import java.text.SimpleDateFormat;

/**
 * <p>
 * 邮储交易收益明细
 */
public class YCIncomeDetailActivity extends BaseActivity {

    public static final String EXTRA_YC_INCOME_INFO_KEY = "EXTRA_YC_INCOMEINFO";

    @BindView(R.id.navigation_title)
    TextView navigation_title;

    @BindView(R.id.order_sn_txt)
    TextView order_sn_txt;
    @BindView(R.id.add_time_txt)
    TextView add_time_txt;
    @BindView(R.id.serial_number_txt)
    TextView serial_number_txt;
    @BindView(R.id.goods_name_txt)
    TextView goods_name_txt;
    @BindView(R.id.order_amount_txt)
    TextView order_amount_txt;

    private YCIncomeInfo.DataBean incomeInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yc_income_detail);
        ButterKnife.bind(this);

        setupTitle();

        // The record must be put as a Serializable under this key; if it is absent, fillDetails
        // changes nothing and the layout's own text stays.
        incomeInfo = (YCIncomeInfo.DataBean) getIntent().getExtras().getSerializable(EXTRA_YC_INCOME_INFO_KEY);
        fillDetails();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void setupTitle() {
        navigation_title.setText(R.string.yc_income_detail_title);
    }

    private void fillDetails() {
        if (incomeInfo != null) {
            order_sn_txt.setText(incomeInfo.order_sn);
            SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // add_time holds seconds; multiplying by 1000L gives milliseconds in long arithmetic,
            // e.g. 90 becomes 90000, which the pattern prints as a local date and time.
            add_time_txt.setText(timeFormat.format(new Time(incomeInfo.add_time*1000L)));
            serial_number_txt.setText(incomeInfo.serial_number);
            goods_name_txt.setText(incomeInfo.goods_name);
            // Appends 元 to the amount exactly as stored, with no rounding.
            order_amount_txt.setText(incomeInfo.order_amount + "元");
        }
    }

}
