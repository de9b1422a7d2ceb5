/*
 * Shows a water, electricity or gas bill and drives its payment. The bill details come from the
 * activity intent extras or from saved state, and onActivityCreated asks for the prepaid deposit
 * balance, which the checkbox can apply against the bill. Submitting creates a recharge order
 * through payUtility; when the deposit is used, the password-free limit is checked first or the
 * pay password screen is opened. PayOrderCallback then submits the utility order at once for a
 * zero amount, or starts an Alipay or WeChat payment. A successful OrderUpdateEvent later submits
 * the utility order under the same paySn.
 */
package com.hk.seldeno.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.GoodsOrderItem;
import com.hk.seldeno.entity.WXPayOrderItem;
import com.hk.seldeno.ui.activity.LifeFeeRecordActivity;
import com.hk.seldeno.ui.activity.PayPasswordActivity;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.PaymentHelper;

import api.ApiRequests;
import app.event.OrderUpdateEvent;
import com.hk.seldeno.utils.StringUtils;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;

public class LifeFeeRechargePayFragment extends BaseFragment implements View.OnClickListener {
    private static final int REQUEST_PAY_PASSWORD = 0x02;
    String provinceId;
    String provinceName;
    String cityId;
    String cityName;
    String chargeCompanyCode;
    String lifeType;
    String company;
    private String payModeId;
    private String paymentDay;
    private String contractNo;
    private String cardId;
    String accountNumber;
    /**
     * Full bill amount from the caller; the deposit logic only derives payAmount and pointsUsed
     * from it.
     */
    private double trueMoney;
    private ImageView feeTypeIcon;
    private TextView feeTypeNameView;
    private TextView operatorView;
    private TextView userNoView;
    private TextView rechargeCountView;
    private TextView actualPayView;
    /**
     * Package-private so PredepositCallback and PayOrderCallback can update these views.
     */
    TextView pointValueView;
    CheckBox allUsePointsCheckBox;
    TextView submitButton;
    private TextView alipayView;
    private TextView wxPayView;

    /**
     * Deposit balance parsed by PredepositCallback; it stays 0 until that response arrives.
     */
    double maxPointsAmount;
    /**
     * Cash part left for Alipay or WeChat after the deposit; it starts at trueMoney, and 0 makes
     * PayOrderCallback skip the third-party payment.
     */
    double payAmount;
    /**
     * Deposit amount applied to this bill; it is sent with the order and compared with the
     * password-free limit.
     */
    private double pointsUsed;

    /**
     * "alipay" or "wx_app" once a payment row is tapped, null before that; PayOrderCallback picks
     * the response type from it.
     */
    String paymentMethod;
    /**
     * Mirrors the deposit checkbox and is written by PointsCheckedListener.
     */
    boolean usePoints = false;

    LoadingDialog loadingDialog;

    private static final String LIFE_SDM_PREFIX = "life_sdm";
    /**
     * Order serial built in createRechargeOrder and reused by submitLifeFeePayment, so both
     * requests refer to the same order; it is saved with the instance state.
     */
    private String paySn;

    SharedPreferences loginPrefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Intent extras take priority: saved state is read only when the launching intent carries
        // no extras.
        if (null != getActivity().getIntent() && getActivity().getIntent().getExtras() != null) {
            provinceId = getActivity().getIntent().getStringExtra("provId");
            provinceName = getActivity().getIntent().getStringExtra("provName");
            cityId = getActivity().getIntent().getStringExtra("cityId");
            cityName = getActivity().getIntent().getStringExtra("cityName");
            chargeCompanyCode = getActivity().getIntent().getStringExtra("chargeCompanyCode");
            lifeType = getActivity().getIntent().getStringExtra("type");
            paymentDay = getActivity().getIntent().getStringExtra("payMentDay");
            contractNo = getActivity().getIntent().getStringExtra("contractNo");
            payModeId = getActivity().getIntent().getStringExtra("payModeId");
            cardId = getActivity().getIntent().getStringExtra("cardId");
            accountNumber = getActivity().getIntent().getStringExtra("account_number");
            trueMoney = getActivity().getIntent().getDoubleExtra("true_money", 0);
            company = getActivity().getIntent().getStringExtra("company");
        } else if (savedInstanceState != null) {
            provinceId = savedInstanceState.getString("provId");
            provinceName = savedInstanceState.getString("provName");
            cityId = savedInstanceState.getString("cityId");
            cityName = savedInstanceState.getString("cityName");
            paySn = savedInstanceState.getString("pay_sn");
            chargeCompanyCode = savedInstanceState.getString("chargeCompanyCode");
            lifeType = savedInstanceState.getString("type");
            payModeId = savedInstanceState.getString("payModeId");
            paymentDay = savedInstanceState.getString("payMentDay");
            contractNo = savedInstanceState.getString("contractNo");
            cardId = savedInstanceState.getString("cardId");
            accountNumber = savedInstanceState.getString("account_number");
            trueMoney = savedInstanceState.getDouble("true_money", 0);
            company = savedInstanceState.getString("company");
        }

        // With no deposit applied, the whole bill is payable in cash.
        payAmount = trueMoney;

        loadingDialog = new LoadingDialog(getActivity());

        loginPrefs = getActivity().getSharedPreferences("login_info", Context.MODE_PRIVATE);

        // Pairs with the unregister in onDestroy, and lets onEventMainThread receive the order
        // outcome.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_life_fee_recharge_pay, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs here, after onViewCreated has bound the views that PredepositCallback writes into.
        loadPredeposit();
    }

    private void initViews(View rootView) {
        rootView.findViewById(R.id.btn_back).setOnClickListener(new BackButtonListener(this));
        ((TextView) rootView.findViewById(R.id.navigation_title)).setText(getResString(R.string.life_fee));

        feeTypeIcon = (ImageView) rootView.findViewById(R.id.iv_fee_type);
        feeTypeNameView = (TextView) rootView.findViewById(R.id.id_fee_type_name);
        userNoView = (TextView) rootView.findViewById(R.id.tv_user_no);
        operatorView = (TextView) rootView.findViewById(R.id.tv_opreators);
        rechargeCountView = (TextView) rootView.findViewById(R.id.tv_recharge_count);
        actualPayView = (TextView) rootView.findViewById(R.id.actual_pay);
        pointValueView = (TextView) rootView.findViewById(R.id.point_value);
        allUsePointsCheckBox = (CheckBox) rootView.findViewById(R.id.all_use_points);
        submitButton = (TextView) rootView.findViewById(R.id.submit);
        alipayView = (TextView) rootView.findViewById(R.id.tv_alipay);
        wxPayView = (TextView) rootView.findViewById(R.id.tv_wxpay);

        rootView.findViewById(R.id.layout1).setOnClickListener(this);
        rootView.findViewById(R.id.layout2).setOnClickListener(this);

        submitButton.setOnClickListener(this);
        allUsePointsCheckBox.setOnCheckedChangeListener(new PointsCheckedListener(this));

        // The fee type text also selects the icon by comparison with the water, electricity and
        // gas strings; any other value leaves the layout's icon as it is.
        feeTypeNameView.setText(lifeType);//设置充值缴费类型
        if (!StringUtils.isEmpty(lifeType)) {
            if (lifeType.equals(getResString(R.string.life_fee_water))) {
                feeTypeIcon.setImageResource(R.drawable.shui_record);
            } else if (lifeType.equals(getResString(R.string.life_fee_epower))) {
                feeTypeIcon.setImageResource(R.drawable.dianfei_record);
            } else if (lifeType.equals(getResString(R.string.life_fee_gas))) {
                feeTypeIcon.setImageResource(R.drawable.ranqi_record);
            }
        }

        if (!StringUtils.isEmpty(company)) {
            operatorView.setText(company);//充值运营商-缴费公司
        }
        if (!StringUtils.isEmpty(accountNumber)) {
            userNoView.setText(accountNumber);
        }
        // Before any deposit is applied, the bill and the amount to pay both show trueMoney.
        rechargeCountView.setText(formatString(R.string.pay_item_price,String.valueOf(trueMoney)));
        actualPayView.setText(formatString(R.string.pay_item_price,String.valueOf(trueMoney)));
    }

    @Override
    public void onClick(View v) {
        // Tapping a payment row records the method and marks only that row as selected.
        if (v.getId() == R.id.layout1) {
            paymentMethod = "alipay";
            alipayView.setSelected(true);
            wxPayView.setSelected(false);
        } else if (v.getId() == R.id.layout2) {
            paymentMethod = "wx_app";
            alipayView.setSelected(false);
            wxPayView.setSelected(true);
        } else if (v == submitButton) {
            if(StringUtils.isEmpty(accountNumber)||StringUtils.isEmpty(company)){//若有一个参数不存在，则不能支付
                return;
            }
                // A method is required only while cash is still owed; with payAmount 0 the order
                // goes ahead without one.
                if (payAmount > 0 && StringUtils.isEmpty(paymentMethod)) {
                    CustomToast.makeTextFromRes(getContext(), R.string.moblie_recharge_choice_pay, Toast.LENGTH_SHORT)
                            .show();
                } else if (usePoints) {//是否使用预存款抵扣
                    // Using the deposit means the password-free limit is checked first; the order
                    // is then created from FreeAmountCallback or after the password screen.
                    checkFreePasswordAmount();
                } else {
                    createRechargeOrder();
                }

        }
    }

    protected boolean hasCustomTitleBar() {
        return true;
    }

    private void checkFreePasswordAmount() {
        ApiRequests.getPayFree(new FreeAmountCallback(this));
    }

    /**
     * Compares the password-free limit with the deposit used. With remainingAmount 50 and
     * pointsUsed 30.2 the order is created at once; with pointsUsed 60 the pay password page
     * opens.
     */
    void onFreeAmountLoaded(int remainingAmount) {
        if (remainingAmount >= pointsUsed) {//抵扣金额不超过免密额度
            createRechargeOrder();
        } else {//超出免密额度，输入支付密码
            openPayPasswordPage();
        }
    }

    public void openPayPasswordPage() {
        // Request code 0x03 must match the check in onActivityResult.
        startActivityForResult(new Intent(getContext(), PayPasswordActivity.class), 0x03);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result with prepoint_pwd_correct set to true goes on to create the order; a
        // cancel or a false flag leaves the page unchanged.
        if (requestCode == 0x03 && resultCode == Activity.RESULT_OK) {
            if (data.getExtras() != null
                    && data.getBooleanExtra("prepoint_pwd_correct", false)) {
                createRechargeOrder();//支付密码正确，创建充值订单
            }
        }
    }

    private void loadPredeposit() {
        ApiRequests.getPredeposit(new PredepositCallback(this));
    }

    /**
     * @Description: 创建充值订单
     */
    private void createRechargeOrder() {
        // Stays disabled until PayOrderCallback.onFinish enables it again, so a second tap cannot
        // send another order while this request runs.
        submitButton.setEnabled(false);
        // The serial is "life_sdm", then the current millis, then a random number from 1000 to
        // 9999 (Math.random()*9000+1000, truncated), for example life_sdm followed by the millis
        // and 4821.
        paySn = LIFE_SDM_PREFIX + System.currentTimeMillis()
                + String.valueOf((int) (Math.random() * 9000 + 1000));
        // Sends the cash part, the deposit part and the full amount as floats, together with paySn
        // and the chosen method; the response goes to PayOrderCallback.
        ApiRequests.payUtility((float) payAmount,
                lifeType,company,accountNumber,(float)  pointsUsed, (float) trueMoney, paySn,
                paymentMethod, "", new PayOrderCallback(this));
    }

    final void submitLifeFeePayment() {
        // Registers the utility payment with the region, company and account details under the
        // same paySn. It is called from PayOrderCallback for a zero amount, or after a successful
        // OrderUpdateEvent.
        ApiRequests.createUtilityOrder(provinceId, cityId, chargeCompanyCode, lifeType, payModeId,
                paymentDay,
                contractNo, cardId, accountNumber, (float) trueMoney, paySn,
                new LifeFeePayCallback(this));
    }


    public void onPaySuccess(boolean free_verify) {
        // Opens the payment record list, returns RESULT_OK to the caller only when free_verify is
        // true, then closes this screen.
        startActivity(new Intent(getContext(), LifeFeeRecordActivity.class));

        if (free_verify) {
            getActivity().setResult(Activity.RESULT_OK);
        }
        getActivity().finish();
    }

    void payWithAlipay(String paySn) {
        // An empty paySn leaves nothing to pay. Otherwise it is wrapped in a
        // GoodsOrderItem.DataEntity and passed to PaymentHelper with 0 as the first argument,
        // while payWithWeChat passes 1.
        if (!TextUtils.isEmpty(paySn)) {
            final GoodsOrderItem.DataEntity data = new GoodsOrderItem.DataEntity();
            data.pay_sn = paySn;
            new PaymentHelper(getActivity()).payOrder(0, data);
        }
    }

    public void payWithWeChat(WXPayOrderItem.DataEntity data) {
        Debug.i("payWithWX--data=" + data);
        GoodsOrderItem.DataEntity data_new = new GoodsOrderItem.DataEntity();
        // The WeChat data travels in the wxPayData field of a GoodsOrderItem.DataEntity.
        data_new.wxPayData = data;
        new PaymentHelper(getActivity()).payOrder(1, data_new);
    }

    /**
     * @Description: 更新使用積分後的实际支付
     */
    public void updatePointsUsage() {
        // Example with the box checked and trueMoney 100.5: a deposit of 30.2 gives payAmount 70.3
        // and pointsUsed 30.2, while a deposit of 200 covers the whole bill, giving payAmount 0
        // and pointsUsed 100.5.
        if (usePoints) {//勾选
            if (trueMoney > maxPointsAmount) {//真实金额大于可用预存款
                payAmount = subtractAmounts(trueMoney, maxPointsAmount);
                // The difference goes through ImageUtils.formatDecimal with 2 and is parsed back
                // into a double.
                payAmount = Double.parseDouble(ImageUtils.formatDecimal(
                        new BigDecimal(payAmount).doubleValue(), 2));
                pointsUsed = maxPointsAmount;//抵扣额度置为maxPointsAmount
            } else {
                payAmount = 0;
                pointsUsed = trueMoney;//抵扣额度置为trueMoney
            }
        } else {//未勾选
            payAmount = trueMoney;
            pointsUsed = 0;//抵扣额度置为0
        }

        // Displays the cash part through String.valueOf, so a zero amount appears as 0.0.
        actualPayView.setText(formatString(R.string.pay_item_price, String.valueOf(payAmount)));
    }

    /**
     * Subtracts through BigDecimals built from the decimal strings, so 0.3 minus 0.1 gives 0.2
     * instead of the rounding error of plain double subtraction.
     */
    public Double subtractAmounts(Double amountA, Double amountB) {
        return (new BigDecimal(amountA.toString())).subtract(new BigDecimal(
                amountB.toString())).doubleValue();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(OrderUpdateEvent event) {
        // Delivered on the main thread. Only a successful order update shows the toast and submits
        // the utility order; a failed one is ignored here.
        if (event.isSuccess()) {
            CustomToast.makeText(getActivity(), getResString(R.string.order_suc),
                    Toast.LENGTH_SHORT).show();

            submitLifeFeePayment();

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the bill details and paySn under the keys that onViewStateRestored reads back.
        super.onSaveInstanceState(outState);
        outState.putString("provId", provinceId);
        outState.putString("cityId", cityId);
        outState.putString("chargeCompanyCode", chargeCompanyCode);
        outState.putString("life_type", lifeType);
        outState.putString("pay_sn", paySn);
        outState.putString("payModeId", payModeId);
        outState.putString("payMentDay", paymentDay);
        outState.putString("contractNo", contractNo);
        outState.putString("cardId", cardId);

        outState.putString("account_number", accountNumber);
        outState.putDouble("true_money", trueMoney);
        outState.putString("company", company);

    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Whenever saved state exists, its values overwrite the fields, including those onCreate
        // took from the intent.
        if (savedInstanceState != null) {
            provinceId = savedInstanceState.getString("provId");
            cityId = savedInstanceState.getString("cityId");
            chargeCompanyCode = savedInstanceState.getString("chargeCompanyCode");
            lifeType = savedInstanceState.getString("life_type");
            payModeId = savedInstanceState.getString("payModeId");
            paymentDay = savedInstanceState.getString("payMentDay");
            paySn = savedInstanceState.getString("pay_sn");
            contractNo = savedInstanceState.getString("contractNo");
            cardId = savedInstanceState.getString("cardId");

            accountNumber = savedInstanceState.getString("account_number");
            trueMoney = savedInstanceState.getDouble("true_money", 0);
            company = savedInstanceState.getString("company");
        }
    }
}
