/*
 * Handles the reply to a life-fee payment from LifeFeeRechargePayFragment. onStart shows the
 * fragment's loading dialog. onSuccess parses a SimpleResult1 and shows a success or failure
 * toast, and onFailure shows the failure toast. onFinish closes the dialog and passes the
 * succeeded flag to onPaySuccess. After an accepted payment with all fragment fields filled, it
 * writes the account number, the payee company as JSON and the area into loginPrefs, under keys
 * built from the fee type and the user id.
 */
package com.hk.seldeno.ui.fragment;

import android.widget.Toast;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.LifeFeePayDeptItem;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;
import com.hk.seldeno.utils.StringUtils;

class LifeFeePayCallback extends JsonResponseHandler {
    final LifeFeeRechargePayFragment paymentFragment;
    /**
     * Set only after an accepted result; it stays false on failure or rejection, and onFinish
     * reports it either way.
     */
    boolean succeeded;

    LifeFeePayCallback(LifeFeeRechargePayFragment paymentFragment) {
        this.paymentFragment = paymentFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guarded so that a dialog that is already showing is not shown again.
        if (!paymentFragment.loadingDialog.isShowing()) {
            paymentFragment.loadingDialog.show();
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        super.onSuccess(statusCode, headers, response);
        final SimpleResult1 result1 = JsonParser.getInstance().parse(response, SimpleResult1.class);
        // Success also needs loginPrefs. If loginPrefs is null, even an accepted result takes the
        // failure-toast branch and succeeded stays false.
        if (checkResult(result1, LocationApplication.getInstance()) && paymentFragment.loginPrefs != null) {
            CustomToast.makeText(paymentFragment.getContext(), paymentFragment.getResString(R.string.payment_success), Toast.LENGTH_SHORT).show();
            succeeded = true;
            // 保存充值信息
            if (!StringUtils.isEmpty(paymentFragment.cityId) && !StringUtils.isEmpty(paymentFragment.provinceId) && !StringUtils.isEmpty(paymentFragment.chargeCompanyCode) && !StringUtils.isEmpty(paymentFragment.company)
                    && !StringUtils.isEmpty(paymentFragment.provinceName) && !StringUtils.isEmpty(paymentFragment.cityName) && !StringUtils.isEmpty(paymentFragment.accountNumber)) {
                // The saved company JSON holds only the city id, province id, pay-unit id and
                // pay-unit name; the account number and area are stored under their own keys.
                final LifeFeePayDeptItem.DataEntity tempItem = new LifeFeePayDeptItem.DataEntity();
                tempItem.cityId = paymentFragment.cityId;
                tempItem.provinceId = paymentFragment.provinceId;
                tempItem.payUnitId = paymentFragment.chargeCompanyCode;
                tempItem.payUnitName = paymentFragment.company;
                final String companyJson = ImageUtils.getGson().toJson(tempItem).toString();
                String keyName1 = "";
                String keyName2 = "";
                String keyName3 = "";
                // lifeType is compared with the water, power and gas resource strings. A type that
                // matches none leaves all three key names empty, so nothing is written.
                if (!StringUtils.isEmpty(paymentFragment.lifeType)) {
                    if (paymentFragment.lifeType.equals(paymentFragment.getResString(R.string.life_fee_water))) {
                        keyName1 = "user_warter_account";
                        keyName2 = "user_warter_company";
                        keyName3 = "user_warter_area";
                    } else if (paymentFragment.lifeType.equals(paymentFragment.getResString(R.string.life_fee_epower))) {
                        keyName1 = "user_epower_account";
                        keyName2 = "user_epower_company";
                        keyName3 = "user_epower_area";
                    } else if (paymentFragment.lifeType.equals(paymentFragment.getResString(R.string.life_fee_gas))) {
                        keyName1 = "user_gas_account";
                        keyName2 = "user_gas_company";
                        keyName3 = "user_gas_area";
                    }
                    if (!StringUtils.isEmpty(keyName1)) {
                        // Account and company keys are per user and per city. For example, a water
                        // payment by user id 7 in city 101 gives user_warter_account_7_101.
                        keyName1 = keyName1 + "_" + LoginManager.getInstance().getUserId() + "_" + paymentFragment.cityId;
                        paymentFragment.loginPrefs.edit().putString(keyName1, paymentFragment.accountNumber).commit();
                        Debug.li(getTag(), "account---" + (keyName1));
                    }
                    if (!StringUtils.isEmpty(keyName2)) {
                        keyName2 = keyName2 + "_" + LoginManager.getInstance().getUserId() + "_" + paymentFragment.cityId;
                        paymentFragment.loginPrefs.edit().putString(keyName2, companyJson).commit();
                        Debug.li(getTag(), "comp---" + companyJson);
                    }
                    if (!StringUtils.isEmpty(keyName3)) {
                        // The area key has no city id, so each payment of this type replaces the
                        // user's single saved area.
                        keyName3 = keyName3 + "_" + LoginManager.getInstance().getUserId();
                        final StringBuilder areaStringBuilder = new StringBuilder();
                        // Stored as four comma-joined fields in the order provinceId,
                        // provinceName, cityId, cityName; the log line prints how many fields a
                        // split gives.
                        areaStringBuilder.append(paymentFragment.provinceId).append(",")
                                .append(paymentFragment.provinceName).append(",")
                                .append(paymentFragment.cityId).append(",").append(paymentFragment.cityName);
                        paymentFragment.loginPrefs.edit().putString(keyName3, areaStringBuilder.toString()).commit();
                        Debug.li(getTag(), "area---" + areaStringBuilder.toString().split(",").length + "  " + areaStringBuilder.toString());
                    }
                }
            }
        } else {
            CustomToast.makeText(paymentFragment.getContext(), paymentFragment.getResString(R.string.payment_fail), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable cause) {
        super.onFailure(statusCode, headers, response, cause);
        CustomToast.makeText(paymentFragment.getContext(), paymentFragment.getResString(R.string.payment_fail), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Closes the dialog opened in onStart and reports the outcome once the request has ended.
        paymentFragment.loadingDialog.dismiss();
        paymentFragment.onPaySuccess(succeeded);
    }
}
