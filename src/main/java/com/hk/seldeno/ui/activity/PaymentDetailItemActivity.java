/*
 * Shows one account-flow entry on a detail screen. The entry arrives as a Serializable extra under
 * EXTRA_ENTITY and is either a PredepositListEntity or a CreditIncomeInfo DatasBean. readExtras
 * copies the fields the two types share into plain string fields, and populateViews then renders
 * those strings. readExtras must therefore run first, and after ButterKnife.bind has filled the
 * views. buildDetailRows turns the entity into label/value rows that populateViews inflates into
 * detailContainer, or returns null so that the container is hidden.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.CreditIncomeInfo;
import com.hk.seldeno.entity.PaymentDetailInfo;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.StringUtils;

import java.io.Serializable;
import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PaymentDetailItemActivity extends BaseActivity {

    /**
     * Intent key for the Serializable entity. readExtras acts only on the two entity types it
     * checks for and ignores any other value.
     */
    public static final String EXTRA_ENTITY = "extra_entity";

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.serial_number)
    TextView serialNumber;
    @BindView(R.id.order_sn)
    TextView orderSn;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.running_account_money)
    TextView runningAccountMoney;
    @BindView(R.id.accounting_type)
    TextView accountingType;
    @BindView(R.id.created_time)
    TextView createdTime;
    @BindView(R.id.serial_number_divider)
    View serialNumberDivider;
    @BindView(R.id.serial_number_item)
    LinearLayout serialNumberItem;
    @BindView(R.id.order_sn_divider)
    View orderSnDivider;
    @BindView(R.id.order_sn_item)
    LinearLayout orderSnItem;
    @BindView(R.id.detail_container)
    LinearLayout detailContainer;

    /**
     * Display strings filled by readExtras from whichever entity arrived and read by
     * populateViews. They stay null when the extra is missing or of another type, which hides or
     * blanks the matching rows.
     */
    String typeTip;
    String amountText;
    String timeText;

    /**
     * At most one of these two is non-null after readExtras, and buildDetailRows and populateViews
     * use them to tell which kind of entry is shown.
     */
    PaymentDetailInfo.DataEntity.DatasEntity.PredepositListEntity predepositInfo;
    CreditIncomeInfo.DataBean.DatasBean creditIncomeInfo;

    /**
     * serialNumberText is set only for predeposit entries, so credit entries never show the
     * serial-number row.
     */
    String orderSnText;
    String serialNumberText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_detail_item);
        ButterKnife.bind(this);
        readExtras();
        populateViews();
    }

    void readExtras() {
        Intent intent = getIntent();

        Serializable serializable = intent.getSerializableExtra(EXTRA_ENTITY);

        if (serializable != null) {
            if (serializable instanceof PaymentDetailInfo.DataEntity.DatasEntity.PredepositListEntity) {
                predepositInfo = (PaymentDetailInfo.DataEntity.DatasEntity.PredepositListEntity) serializable;
                orderSnText = predepositInfo.order_sn;
                serialNumberText = predepositInfo.serial_number;
                typeTip = predepositInfo.lg_type_tip;
                amountText = predepositInfo.lg_av_amount;

                // lg_add_time is in seconds, so it is multiplied by 1000 to get epoch
                // milliseconds; for example, 60 becomes 60000 ms. SimpleDateFormat renders the
                // pattern in the device's default time zone, and the locale affects only the
                // formatting symbols.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                timeText = sdf.format(new Time(predepositInfo.lg_add_time * 1000L));
            } else if (serializable instanceof CreditIncomeInfo.DataBean.DatasBean) {
                creditIncomeInfo = (CreditIncomeInfo.DataBean.DatasBean) serializable;
                orderSnText = creditIncomeInfo.order_sn;
                typeTip = creditIncomeInfo.pay_type_tip;
                // Credit entries take their amount from predeposit_inter, passed through
                // ImageUtils.formatAmount and turned into a String.
                amountText = String.valueOf(ImageUtils.formatAmount(creditIncomeInfo.predeposit_inter));

                // pay_time is shown as delivered, without the seconds-to-date conversion used for
                // predeposit entries.
                timeText = creditIncomeInfo.pay_time;
            }

        }


    }

    void populateViews() {
        title.setText(R.string.points_details);

        // The order and serial rows are hidden together with their dividers when their text is
        // null or empty.
        boolean hasOrderSn = !TextUtils.isEmpty(orderSnText);
        orderSnDivider.setVisibility(hasOrderSn ? View.VISIBLE : View.GONE);
        orderSnItem.setVisibility(hasOrderSn ? View.VISIBLE : View.GONE);
        orderSn.setText(orderSnText);

        boolean hasSerialNumber = !StringUtils.isEmpty(serialNumberText);
        serialNumberItem.setVisibility(hasSerialNumber ? View.VISIBLE : View.GONE);
        serialNumberDivider.setVisibility(hasSerialNumber ? View.VISIBLE : View.GONE);
        serialNumber.setText(serialNumberText);

        type.setText(typeTip);

        // The sign is stripped for display and turned into a label. "+12.50" shows 12.50 with the
        // accounting label, while "-3" or an unsigned "3" shows 3 with the expenditure label.
        if (!TextUtils.isEmpty(amountText)) {
            boolean hasPlus = amountText.contains("+");
            String amount = amountText.replace("+", "").replace("-", "");


            runningAccountMoney.setText(getString(R.string.point_format, amount));
            accountingType.setText(hasPlus ? R.string.accounting : R.string.expenditure);

            // Credit entries replace that label with wait_to_withdraw, whatever the sign.
            if (creditIncomeInfo != null) {
                accountingType.setText(R.string.wait_to_withdraw);
            }
        }


        createdTime.setText(timeText);

        // A null list, not an empty one, is what hides the container.
        List<PaymentDetailRow> detailRows = buildDetailRows();
        boolean showDetailRow = detailRows != null;
        detailContainer.setVisibility(showDetailRow ? View.VISIBLE : View.GONE);
        if (showDetailRow) {
            for (PaymentDetailRow row : detailRows) {
                // Each row is inflated with attachToRoot false so that it takes layout params from
                // detailContainer, and it is then added explicitly. The local type TextView
                // shadows the field of the same name.
                View detailContainer_ = LayoutInflater.from(this)
                        .inflate(R.layout.payment_detail, this.detailContainer, false);
                TextView type = (TextView) detailContainer_.findViewById(R.id.pay_type);
                TextView money = (TextView) detailContainer_.findViewById(R.id.money);
                detailContainer.addView(detailContainer_);
                type.setText(row.label);
                money.setText((row.value));
            }
        }
    }

    /**
     * Plain label/value pair produced by buildDetailRows and consumed by populateViews.
     */
    static class PaymentDetailRow {
        public String label;
        public String value;
    }

    /**
     * Returns null when there is nothing to list: a predeposit entry with null or empty details,
     * or neither entity set. A predeposit entry gives one row per details element. A credit entry
     * always gives exactly two rows, the order amount and then the subsidy.
     */
    List<PaymentDetailRow> buildDetailRows() {
        List<PaymentDetailRow> detailRows = null;

        if (predepositInfo != null) {
            if (predepositInfo.details != null && !predepositInfo.details.isEmpty()) {
                detailRows = new ArrayList<>();
                for (PaymentDetailInfo.DataEntity.DatasEntity.PredepositListEntity.Details detail : predepositInfo.details) {
                    PaymentDetailRow row = new PaymentDetailRow();
                    row.label = detail.pay_type;
                    // Each detail's money goes into the point_format resource, the same format
                    // used for the headline amount.
                    row.value = getString(R.string.point_format, detail.money);
                    detailRows.add(row);
                }
            }
        }

        if (creditIncomeInfo != null) {
            detailRows = new ArrayList<>();
            PaymentDetailRow row = new PaymentDetailRow();
            row.label = getString(R.string.order_money);
            row.value = getString(R.string.x_yuan, ImageUtils.formatAmount(creditIncomeInfo.pay_amount));
            detailRows.add(row);

            PaymentDetailRow row1 = new PaymentDetailRow();
            row1.label = getString(R.string.title_cmb_subsidy);
            row1.value = getString(R.string.point_format, ImageUtils.formatAmount(creditIncomeInfo.predeposit_inter));
            detailRows.add(row1);

        }

        return detailRows;
    }
}
