/*
 * Runs a utility bill payment. readArguments fills the bill fields from a Bundle, checkSupport
 * queries the api through CmbSupportCallback, and submitPayment builds a pay serial and a JSON
 * payload and sends the payment. For CMB_PAY the amount is submitted and signAndNotify runs right
 * after; other methods get a PayResultCallback that continues with WeChat or Alipay. Fee name,
 * code and icon all follow feeType, and activityRef from PayHelper supplies the strings.
 */
package app.shop;

import android.app.Activity;
import android.os.Bundle;

import app.api2.SimplePayCallback;
import app.enums.PayMethod;
import app.enums.UtilityType;
import app.events.LifeFeePayPresenter;
import app.mvp.view.DialogView;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import callback.BaseCallback;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class LifePaymentPresenter extends PayHelper implements LifeFeePayPresenter {
    /**
     * Prefix of every pay serial built in submitPayment.
     */
    private final static String TAG = "life_sdm";
    DialogView view;
    SimplePayCallback api;
    /**
     * Null until readArguments runs with a Bundle; the fee getters then return an empty string or
     * 0.
     */
    UtilityType feeType;
    String paymentDay;
    String companyCode;
    String companyName;
    String accountNumber;
    String provinceId;
    String cityId;
    String provinceName;
    String cityName;
    String goodsId;
    String paySn;
    String contractNumber;
    double payMoney;
    String payModeId;

    public LifePaymentPresenter(DialogView view, SimplePayCallback api, EventBus bus, Activity activity) {
        super(view, api, bus, activity);
        this.view = view;
        this.api = api;
    }

    @Override
    public void readArguments(Bundle args) {
        if (args != null) {
            // The type travels as an enum ordinal and defaults to WATER; an out-of-range ordinal
            // throws ArrayIndexOutOfBoundsException.
            feeType = UtilityType.values()[args.getInt("EXTRA_LIFE_FEE_TYPE", UtilityType.WATER.ordinal())];
            // A missing amount reads as 0.0 and missing strings read as null.
            payMoney = args.getDouble("EXTRA_PAY_MONEY");
            companyName = args.getString("EXTRA_PAY_COMPANY_NAME");
            companyCode = args.getString("EXTRA_PAY_COMPANY_CODE");
            payModeId = args.getString("EXTRA_PAY_MODE_ID");
            accountNumber = args.getString("EXTRA_ACCOUNT_NUMBER");
            provinceId = args.getString("EXTRA_PROVINCE_ID");
            cityId = args.getString("EXTRA_CITY_ID");
            provinceName = args.getString("EXTRA_PROVINCE_NAME");
            cityName = args.getString("EXTRA_CITY_NAME");
            paymentDay = args.getString("EXTRA_PAYMENT_DAY");
            contractNumber = args.getString("EXTRA_CONTRACT_NUMBER");
            goodsId = args.getString("EXTRA_GOODS_ID");
        }
    }

    @Override
    public void checkSupport() {
        api.checkPayResult(new CmbSupportCallback(this, view, view));
    }

    @Override
    public void pay() {
        // Only hands the fee name and icon to the view; the payment itself starts in
        // submitPayment.
        view.setTextColor(getFeeName(), getFeeIcon());
    }

    String getFeeName() {
        if (feeType != null) {
            switch (feeType) {
                case WATER:
                    // A null type or one outside these cases falls through to the empty string
                    // below.
                    return activityRef.get().getString(R.string.life_fee_water);
                case ELECTRIC:
                    return activityRef.get().getString(R.string.life_fee_epower);
                case GAS:
                    return activityRef.get().getString(R.string.life_fee_gas);
            }
        }
        return "";
    }

    String getFeeCode() {
        if (feeType != null) {
            switch (feeType) {
                case WATER:
                    // Sent as "type" in buildThirdPartyData.
                    return "001";
                case ELECTRIC:
                    return "002";
                case GAS:
                    return "003";
            }
        }
        return "";
    }

    int getFeeIcon() {
        // Stays 0 when feeType is null or none of the three cases.
        int id = 0;
        if (feeType != null) {
            switch (feeType) {
                case WATER:
                    id = R.drawable.shui_record;
                    break;
                case ELECTRIC:
                    id = R.drawable.dianfei_record;
                    break;
                case GAS:
                    id = R.drawable.ranqi_record;
                    break;
            }
        }
        return id;
    }

    @Override
    public void queryRecord() {
        view.showDialogText(companyName, accountNumber);
    }

    @Override
    public void showAmount() {
        // The formatted amount is inserted into the money_format resource and shown as a toast.
        String amount = ImageUtils.formatMoney(payMoney);
        String sn = activityRef.get().getString(R.string.money_format, amount);
        view.showToast(sn);
    }

    @Override
    public void selectPayType(PayMethod payType) {
        // The chosen method is stored in the api; submitPayment and PayResultCallback read it back
        // with getCart.
        api.setCart(payType);
        view.bindItem(payType);
    }

    @Override
    public void submitPayment() {
        // Serial = TAG + current millis + a number from 1000 to 9999: Math.random()*9000+1000 lies
        // in [1000, 10000) and the int cast truncates, e.g. 0.25 gives 3250. It is set before
        // buildThirdPartyData so the payload's pay_sn matches.
        paySn = TAG + System.currentTimeMillis() + String.valueOf((int) (Math.random() * 9000.0 + 1000.0));
        if (api.getCart() == PayMethod.CMB_PAY) {
            api.submitAmount(payMoney, getFeeName(), companyName, accountNumber, paySn, buildThirdPartyData());
            // With CMB_PAY no callback is passed, and signAndNotify follows right after the submit
            // with the same serial.
            signAndNotify(paySn);
        } else {
            // Other methods pass a PayResultCallback, which reads the method again to pick the
            // WeChat or Alipay step.
            BaseCallback<SimpleResult1> callback = createPayCallback();
            api.submitAmountWithCallback(payMoney, getFeeName(), companyName, accountNumber, paySn, buildThirdPartyData(), callback);
        }
    }

    BaseCallback<SimpleResult1> createPayCallback(){
        return new PayResultCallback(this, view, view);
    }
    String buildThirdPartyData() {
        // putOpt skips null values, so fields missing from the Bundle are left out of the payload;
        // cardnum is always 1.
        JSONObject json = new JSONObject();
        try {
            json.putOpt("provId", provinceId);
            json.putOpt("cityId", cityId);
            json.putOpt("chargeCompanyCode", companyCode);
            json.putOpt("payMentDay", paymentDay);
            json.putOpt("payModeId", payModeId);
            json.putOpt("contractNo", contractNumber);
            json.putOpt("cardId", goodsId);
            json.putOpt("cardnum", 1);
            json.putOpt("account", accountNumber);
            json.putOpt("actPrice", payMoney);
            json.putOpt("pay_sn", paySn);
            json.putOpt("type", getFeeCode());
        } catch (JSONException e) {
            // On a JSON error the trace is only printed, and whatever was put before the error is
            // still returned.
            e.printStackTrace();
        }
        Debug.json(tag(), "provideThirdPartyData", json.toString());
        return json.toString();
    }
}
