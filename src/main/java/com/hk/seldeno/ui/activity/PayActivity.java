/*
 * Builds an order confirmation screen for a single store payment, optionally with a goods card
 * read from a serialized GoodInfo extra. It also offers a choice of payment method, a quantity
 * stepper bounded by purchase and stock limits, a list of discounts and an option to deduct the
 * account balance. Each onResume asks the server for pay info with the current count;
 * showDiscounts then stores discountSum and predeposit, which updateAmounts needs, and recomputes
 * the totals. Submitting either sends the order directly or, when the balance is used, first opens
 * a password screen whose result triggers the submit. A successful PayResultEvent received through
 * EventBus opens the success screen and closes this one.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.DiscountItem;
import com.hk.seldeno.entity.GoodInfo;
import com.hk.seldeno.ui.views.DiscountLayout;
import com.hk.seldeno.utils.AppInfoUtils;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.OrderSubmitter;

import event.PayResultEvent;
import de.greenrobot.event.EventBus;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import api.HttpUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class PayActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * Each stepper tap cancels holdRunnable and reposts it with this delay, so it runs only once
     * 1.5 s have passed after the last tap.
     */
    private static final long REPEAT_DELAY_MS = 1500l;
    public static final String STORE_ID_EXTRA = "store_id";
    public static final String GOODS_ID_EXTRA = "goods_id";
    public static final String MONEY_EXTRA = "money";
    public static final String STORE_INFO_EXTRA = "store_info";
    public static final String FACE_TO_FACE_PAY_EXTRA = "is_face_to_face_pay";

    /**
     * Read into maxCount first, but overwritten from GoodInfo.limit_count whenever a goods extra
     * is present.
     */
    public static final String LIMIT_COUNT_EXTRA = "EXTRA_LIMIT_COUNT";
    public static final String GOODS_INFO_EXTRA = "EXTRA_GOODS_INFO";
    private static final int FACE_TO_FACE_CODE = 2;

    String goodsId;
    String storeId;
    /**
     * Unit price times quantity as an unformatted BigDecimal string, rewritten by every
     * updateAmounts call.
     */
    public String payTotal;
    public String totalMoney;

    private Handler handler = new Handler();
    private Runnable holdRunnable = new HoldRunnable(this);
    private SharedPreferences loginPrefs;

    TextView alipayView;
    TextView wxpayView;
    TextView faceToFaceView;

    private TextView orderMoneyView;
    private TextView pointValueView;
    private TextView pointDeductionView;
    private TextView payMoneyView;
    private TextView actualPayView;
    private CheckBox allUsePointsCheckBox;
    private LinearLayout discountArea;
    private TextView submitButton;

    private LoadingDialog loadingDialog;
    private String predeposit;
    /**
     * What remains after discounts and any balance deduction; "0.00" once the balance covers the
     * whole amount.
     */
    private String payableMoney;
    /**
     * Set only in showDiscounts; updateAmounts builds a BigDecimal from it, so it must run after
     * discounts have been shown.
     */
    private String discountSum;
    private View payCountContainer;
    private ImageView plusButton;
    private ImageView minusButton;
    TextView payCountView;
    private boolean faceToFacePay;
    /**
     * Decides both whether updateAmounts subtracts the balance and whether submit goes through the
     * password screen first.
     */
    boolean usePoints = false;

    /**
     * Upper bound for the stepper, checked only when hasCountLimit or hasStorageLimit is true.
     */
    private int maxCount;
    private boolean hasStorageLimit;
    private boolean hasCountLimit;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        bindViews();

        // Registration lets onEventMainThread receive pay results; it is undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on every return to the screen, so the server figures follow the quantity currently
        // shown, not the one from the last visit.
        loadPayInfo(false, storeId, goodsId, totalMoney, currentCount() + "");

    }

    public void loadPayInfo(boolean refresh, String storeId, String goodsId, String totalMoney, String count)
    {
        // The callback is built with this activity and the refresh flag and receives the server's
        // answer.
        HttpUtils.getPayInfo(storeId, goodsId, totalMoney, count, new PayInfoCallback(this, refresh));
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Drops a pending holdRunnable so it cannot run after the activity is gone.
        handler.removeCallbacks(holdRunnable);
        EventBus.getDefault().unregister(this);
    }

    /**
     * greenrobot EventBus delivers methods named onEventMainThread on the UI thread, so views and
     * activities can be started here. The success screen opens only for a successful event whose
     * data carries a non-empty order number.
     */
    public void onEventMainThread(PayResultEvent event)
    {
        if (event.isSuccess() && event.getData() != null && !TextUtils.isEmpty(event.getData().order_sn))
        {
            openPaySuccess(event.getData().order_sn);
        }
    }

    private void bindViews()
    {
        View goodsItem = findViewById(R.id.vendor_ll_item);

        Intent intent = getIntent();
        // Defaults to 0, which counts as no limit.
        maxCount = intent.getIntExtra(LIMIT_COUNT_EXTRA, 0);

        faceToFacePay = intent.getBooleanExtra(FACE_TO_FACE_PAY_EXTRA, false);

        Serializable goodsInfoSerializable = intent.getSerializableExtra(GOODS_INFO_EXTRA);
        if (goodsInfoSerializable != null && goodsInfoSerializable instanceof GoodInfo)
        {
            GoodInfo goodInfo = (GoodInfo) goodsInfoSerializable;

            goodsItem.setVisibility(View.VISIBLE);
            ImageView image = (ImageView) goodsItem.findViewById(R.id.vendor_item_img);

            AppInfoUtils.loadImage(this, goodInfo.goods_image, image,
                        R.drawable.default_label_square);

            ((TextView) goodsItem.findViewById(R.id.goods_name)).setText(goodInfo.goods_name);
            TextView flPrice = (TextView) goodsItem.findViewById(R.id.goods_price);

            TextView tvPrice = (TextView) goodsItem.findViewById(R.id.goods_marketprice);
            double priceDouble = 0;
            // Prices that parse to zero or less are shown as negotiable instead of as an amount.
            if (!TextUtils.isEmpty(String.valueOf(goodInfo.goods_price)))
            {
                priceDouble = AppInfoUtils.parseDouble(goodInfo.goods_price,
                            0.0);
                if (priceDouble <= 0)
                {
                    flPrice.setText(getResources().getString(R.string.negotiation));
                }
                else
                {
                    flPrice.setText(getResources().getString(R.string.rmb)
                                + AppInfoUtils.formatNumber(goodInfo.goods_price, 2));
                }
            }
            else
            {
                flPrice.setText(getResources().getString(R.string.negotiation));
            }

            //市场价与销售价不同时才显示市场价
            if (!TextUtils.isEmpty(String.valueOf(goodInfo.goods_marketprice))
                        && !getResources().getString(R.string.negotiation).equals(goodInfo.goods_price))
            {
                // The market price is shown struck through only when it is positive and differs
                // from the parsed sale price. For example, sale 8 with market 10 shows the market
                // price; 10 and 10 leave it blank.
                double marketDouble = AppInfoUtils.parseDouble(goodInfo.goods_marketprice, 0.0);
                if (marketDouble > 0)
                {
                    if (marketDouble == priceDouble)
                    {
                        //只显示一个价格，有可能都是0
                        tvPrice.setText("");
                    }
                    else
                    {
                        Paint tp2 = tvPrice.getPaint();
                        tp2.setFlags(Paint.UNDERLINE_TEXT_FLAG);
                        tp2.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        tp2.setAntiAlias(true);
                        tvPrice.setText(getResources().getString(R.string.rmb) + AppInfoUtils.formatNumber(goodInfo.goods_marketprice, 2));
                    }
                }
                else
                {
                    tvPrice.setText("");
                }
            }
            else
            {
                tvPrice.setText("");
            }

            //隐藏距离
            TextView tvDistance = (TextView) goodsItem.findViewById(R.id.distance);
            tvDistance.setVisibility(View.GONE);
            //销量显示
            ((TextView) goodsItem.findViewById(R.id.goods_salenum)).setText(getString(R.string.has_sold_count, goodInfo.goods_salenum));
            //商店名
            ((TextView) goodsItem.findViewById(R.id.store_name)).setText(goodInfo.store_name);

            findViewById(R.id.limit_area).setVisibility(View.VISIBLE);
            // Example: limit_count 5, limit_storage nonzero and goods_storage 3 give hasCountLimit
            // and hasStorageLimit both true, so maxCount becomes min(5, 3) = 3. With only the
            // storage limit set, maxCount is the stock itself.
            maxCount = goodInfo.limit_count;
            int goods_storage_limit = goodInfo.limit_storage;
            int current_storage = goodInfo.goods_storage;

            TextView limit_count = (TextView) findViewById(R.id.text_limit_count);
            TextView storage = (TextView) findViewById(R.id.storage);

            // A zero limit means the item has no such limit; these flags then decide whether the
            // stepper is bounded at all.
            hasStorageLimit = (goods_storage_limit != 0);
            hasCountLimit = (maxCount != 0);

            if (hasCountLimit || hasStorageLimit)
            {
                if (hasCountLimit)
                {
                    limit_count.setText(maxCount + "");
                }
                else
                {
                    findViewById(R.id.limit_count).setVisibility(View.GONE);
                }

                if (hasStorageLimit)
                {
                    storage.setText(current_storage + "");

                    if (!hasCountLimit)
                    {
                        maxCount = current_storage;
                    }
                    else if (hasCountLimit)
                    {
                        if (maxCount >= current_storage)
                        {
                            maxCount = current_storage;
                        }
                    }
                }
                else
                {
                    findViewById(R.id.limit_storage).setVisibility(View.GONE);
                }
            }
            else
            {
                // With neither limit set the whole limit area is hidden and the stepper has no
                // upper bound.
                findViewById(R.id.limit_area).setVisibility(View.GONE);
            }
        }
        else
        {
            goodsItem.setVisibility(View.GONE);
        }

        View layout3 = findViewById(R.id.layout3);
        // The face-to-face option is clickable only when the caller asked for it; otherwise its
        // row is hidden.
        if (!faceToFacePay)
        {
            layout3.setVisibility(View.GONE);
        }
        else
        {
            layout3.setOnClickListener(this);
        }
        faceToFaceView = (TextView) findViewById(R.id.tv_face_to_face);
        alipayView = (TextView) findViewById(R.id.tv_alipay);
        wxpayView = (TextView) findViewById(R.id.tv_wxpay);
        bindClick(R.id.layout1);
        bindClick(R.id.layout2);
        loginPrefs = getSharedPreferences("login_info", MODE_PRIVATE);
        // The stored code picks the preselected method: 0 Alipay, 1 WeChat, 2 face-to-face. Code 2
        // falls back to Alipay when that row is hidden, and any other value leaves nothing
        // selected.
        int paymentCode = loginPrefs.getInt("payment_code", 0);
        Debug.i("dbg", "payment_code=" + paymentCode);
        switch (paymentCode)
        {
            case 0:
                alipayView.setSelected(true);
                break;
            case 1:
                wxpayView.setSelected(true);
                break;
            case 2:
                if (layout3.getVisibility() == View.GONE)
                {
                    alipayView.setSelected(true);
                }
                else
                {
                    faceToFaceView.setSelected(true);
                }
                break;
        }

        totalMoney = intent.getStringExtra(MONEY_EXTRA);
        goodsId = intent.getStringExtra(GOODS_ID_EXTRA);
        storeId = intent.getStringExtra(STORE_ID_EXTRA);

        ((TextView) findViewById(R.id.title)).setText(R.string.title_submit_order);

        // Missing ids and amounts become "0", so the string always parses as a number for
        // BigDecimal and the server request.
        if (TextUtils.isEmpty(goodsId))
        {
            goodsId = "0";
        }
        if (TextUtils.isEmpty(storeId))
        {
            storeId = "0";
        }
        if (TextUtils.isEmpty(totalMoney))
        {
            totalMoney = "0";
        }

        pointValueView = (TextView) findViewById(R.id.point_value);

        submitButton = (TextView) findViewById(R.id.submit);
        submitButton.setOnClickListener(this);

        actualPayView = (TextView) findViewById(R.id.actual_pay);
        payMoneyView = (TextView) findViewById(R.id.pay_money);
        allUsePointsCheckBox = (CheckBox) findViewById(R.id.all_use_points);
        allUsePointsCheckBox.setOnCheckedChangeListener(new AllUsePointsListener(this));
        discountArea = (LinearLayout) findViewById(R.id.discount_area);
        pointDeductionView = (TextView) findViewById(R.id.point_deduction);
        payCountContainer = findViewById(R.id.pay_count_container);
        orderMoneyView = (TextView) findViewById(R.id.order_money);

        plusButton = (ImageView) findViewById(R.id.pay_count_plus);
        minusButton = (ImageView) findViewById(R.id.pay_count_minus);
        payCountView = (TextView) findViewById(R.id.pay_count);

        // The quantity stepper is shown only for a real goods id; a plain store payment with id
        // "0" has no quantity.
        if (!TextUtils.isEmpty(goodsId) && !"0".equals(goodsId))
        {
            payCountContainer.setVisibility(View.VISIBLE);
        }
        else
        {
            payCountContainer.setVisibility(View.GONE);
        }

        // The quantity starts at one, so decreasing is off until the first increase.
        minusButton.setEnabled(false);
        plusButton.setOnClickListener(this);
        minusButton.setOnClickListener(this);
    }

    public void bindClick(int id)
    {
        View view = findViewById(id);
        view.setOnClickListener(this);
    }

    /**
     * Computes unit price × count − discountSum, then, if the balance is used, subtracts
     * predeposit down to a floor of zero. Example: totalMoney 10, count 3, discountSum 5 gives 30
     * and then 25. With predeposit 30 the balance covers it: payableMoney "0.00" and a deduction
     * of 25. With predeposit 20, payableMoney is "5.0" and the deduction is 20.
     */
    final void updateAmounts()
    {
        BigDecimal moneyBigDecimal = new BigDecimal(totalMoney);
        BigDecimal discountBigDecimal = new BigDecimal(discountSum);
        BigDecimal count = new BigDecimal(1);

        try
        {
            // A count that cannot be parsed falls back to the default of one.
            String countString = payCountView.getText().toString();
            count = new BigDecimal(countString);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        BigDecimal bigDecimal = moneyBigDecimal.multiply(count);
        payTotal = bigDecimal.toString();

        BigDecimal subtract = bigDecimal.subtract(discountBigDecimal);
        if (usePoints)
        {
            BigDecimal pointBigDecimal = new BigDecimal(predeposit);
            // The difference is converted to double here, so payableMoney in this branch is a
            // double string that formatNumber later rounds to two places.
            double pointSubtract = subtract.subtract(pointBigDecimal).doubleValue();
            if (pointSubtract < 0)
            {
                payableMoney = "0.00";
                pointDeductionView.setText("-" + getString(R.string.pay_item_price, AppInfoUtils.formatDouble(subtract.doubleValue(), 2)));
            }
            else
            {
                payableMoney = pointSubtract + "";
                pointDeductionView.setText("-" + getString(R.string.pay_item_price, pointBigDecimal));
            }
        }
        else
        {
            payableMoney = subtract + "";
            pointDeductionView.setText(getString(R.string.pay_item_price, "0"));
        }

        orderMoneyView.setText(getString(R.string.pay_item_price, AppInfoUtils.formatDouble(bigDecimal.doubleValue(), 2)));
        payMoneyView.setText(getString(R.string.pay_item_price, AppInfoUtils.formatDouble(subtract.doubleValue(), 2)));
        actualPayView.setText(getString(R.string.pay_item_price, AppInfoUtils.formatNumber(payableMoney, 2)));
    }

    private void increaseCount()
    {
        handler.removeCallbacks(holdRunnable);

        // Unparseable text counts as one.
        int currentCount = AppInfoUtils.parseInt(payCountView.getText().toString(), 1);

        // Without any limit the count grows freely; with a limit it stops at maxCount. Example:
        // maxCount 3 and count 2 become 3, which turns the plus button off.
        if (!hasCountLimit && !hasStorageLimit)
        {
            currentCount++;
            payCountView.setText(currentCount + "");
        }
        else
        {
            if (currentCount < maxCount)
            {
                currentCount++;
                payCountView.setText(currentCount + "");

                if (currentCount == maxCount)
                {
                    plusButton.setEnabled(false);
                }
            }
        }

        // Any count above one makes decreasing possible again.
        minusButton.setEnabled(currentCount > 1);
        updateAmounts();
        // Reposting after the removal at the top restarts the delay on every tap.
        handler.postDelayed(holdRunnable, REPEAT_DELAY_MS);
    }

    private void decreaseCount()
    {
        handler.removeCallbacks(holdRunnable);

        int currentCount = AppInfoUtils.parseInt(payCountView.getText().toString(), 1);
        // At one or below nothing changes and decreasing stays off. Otherwise one step down;
        // reaching one turns minus off. Example: 2 becomes 1.
        if (currentCount <= 1)
        {
            minusButton.setEnabled(false);
        }
        else
        {
            currentCount--;
            if (currentCount == 1)
                minusButton.setEnabled(false);
            payCountView.setText(currentCount + "");
        }

        // After a decrease the count is below any limit that was reached, so plus is re-enabled
        // when count < maxCount or when there is no limit at all.
        if (!hasCountLimit && !hasStorageLimit)
            plusButton.setEnabled(true);
        else
            plusButton.setEnabled(currentCount < maxCount);

        updateAmounts();

        handler.postDelayed(holdRunnable, REPEAT_DELAY_MS);
    }

    /**
     * Fills the discount rows from server data, stores discountSum and predeposit, and
     * recalculates the totals. If the balance text is empty it returns early and changes nothing.
     */
    public void showDiscounts(DiscountItem.DataEntity data)
    {
        String pointValue = String.valueOf(data.extend_data.predeposit);
        if (TextUtils.isEmpty(pointValue))
        {
            return;
        }

        List<DiscountItem.DataEntity.DatasEntity> discounts = data.datas;
        int size = discounts.size();
        LayoutInflater layoutInflater = LayoutInflater.from(this);

        // Old rows are cleared first so repeated loads on each onResume do not stack duplicates.
        discountArea.removeAllViews();

        discountSum = String.valueOf(data.extend_data.discount_sum);

        // With no itemized discounts, a single row shows the total discountSum with its discount
        // view hidden.
        if (size == 0)
        {
            DiscountLayout discountLayout = (DiscountLayout) layoutInflater.inflate(R.layout.discount_item, null);

            discountLayout.setViewVisibility(R.id.discount, View.GONE);

            double discountDouble = AppInfoUtils
                        .parseDouble(discountSum, 0.0);
            String text = getString(R.string.pay_item_price, discountSum);
            // Only positive amounts get a minus sign; zero or unparseable amounts are shown as
            // given.
            if (discountDouble > 0)
            {
                text = "-" + text;
            }
            discountLayout.setAmount(text);
            discountArea.addView(discountLayout);
        }
        else
        {
            for (int i = 0; i < size; i++)
            {
                DiscountItem.DataEntity.DatasEntity discountEntity = discounts.get(i);
                DiscountLayout discountLayout = (DiscountLayout) layoutInflater.inflate(R.layout.discount_item, null);
                discountLayout.setTitle(discountEntity.name);
                double discountDouble = AppInfoUtils
                            .parseDouble(discountEntity.money, 0.0);
                String text = getString(R.string.pay_item_price, discountEntity.money);
                if (discountDouble > 0)
                {
                    text = "-" + text;
                }
                discountLayout.setAmount(text);
                discountArea.addView(discountLayout);
            }
        }

        double pointValueDouble = AppInfoUtils
                    .parseDouble(pointValue, 0.0);
        // A balance of zero or less, or one that cannot be parsed, disables the balance checkbox
        // and is stored as "0.00", so updateAmounts deducts nothing.
        if (pointValueDouble <= 0)
        {
            allUsePointsCheckBox.setEnabled(false);
            predeposit = "0.00";
        }
        else
        {
            allUsePointsCheckBox.setEnabled(true);
            predeposit = pointValue;
        }

        pointValueView.setText(getString(R.string.balance, predeposit));
        updateAmounts();
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            // The three method rows behave as a radio group: selecting one clears the other two.
            case R.id.layout1:
                alipayView.setSelected(true);
                wxpayView.setSelected(false);
                faceToFaceView.setSelected(false);
                break;
            case R.id.layout2:
                alipayView.setSelected(false);
                wxpayView.setSelected(true);
                faceToFaceView.setSelected(false);
                break;
            case R.id.layout3:
                alipayView.setSelected(false);
                wxpayView.setSelected(false);
                faceToFaceView.setSelected(true);
                break;
            case R.id.submit:
                // Using the balance needs a password first; onActivityResult then submits with it.
                if (usePoints)
                {
                    startPaymentPasswordActivity();
                }
                else
                {
                    submitOrder(false);
                }
                break;
            case R.id.pay_count_plus:
                increaseCount();
                break;
            case R.id.pay_count_minus:
                decreaseCount();
                break;
            default:
                break;
        }
    }

    /**
     * OrderSubmitter receives flag 1 when face-to-face payment was allowed by the caller and 2
     * otherwise, along with the ids, unit amount and current count. The optional pwd is forwarded
     * for balance payments.
     */
    public void submitOrder(boolean usePoints, String... pwd)
    {
        OrderSubmitter orderSubmitter = OrderSubmitter.getInstance(PayActivity.this);
        int mFaceToFacePay = faceToFacePay ? 1 : 2;
        String limitMoney = totalMoney + "";
        orderSubmitter.submit(new SubmitOrderCallback(this), PayActivity.this, mFaceToFacePay, storeId,
                    goodsId, limitMoney, currentCount(), usePoints, pwd);
    }

    /**
     * Same parse as in updateAmounts: text that is not an integer yields one.
     */
    private int currentCount()
    {
        int currentCount = 1;

        try
        {
            currentCount = Integer.parseInt(payCountView.getText().toString());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return currentCount;
    }

    private void startPaymentPasswordActivity()
    {
        Intent passwordIntent = new Intent(PayActivity.this, PayPasswordActivity.class);
        // Request code 1 is the one onActivityResult checks for the password result.
        startActivityForResult(passwordIntent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning without data, for example on back press, leaves the order unsubmitted.
        if (data == null)
        {
            return;
        }

        if (requestCode == 1)
        {
            String pwd = data.getStringExtra("password");
            boolean verifyResult = data.getBooleanExtra("prepoint_pwd_correct", false);
            // The order is submitted with the balance only when a password came back and the
            // password screen reports it as correct; otherwise nothing happens.
            if (!TextUtils.isEmpty(pwd) && verifyResult)
            {
                submitOrder(true, pwd);
            }
        }

    }

    private void openPaySuccess(String orderSn)
    {
        Intent intent = new Intent(PayActivity.this, PaySuccessActivity.class);
        intent.putExtra("order_sn", orderSn);
        // The success screen is told it is a reservation when face-to-face payment was not
        // offered.
        intent.putExtra("extra_is_reserver", !faceToFacePay);
        startActivity(intent);
        // Closing this screen keeps back navigation from returning to an order that is already
        // paid.
        finish();
    }
}
