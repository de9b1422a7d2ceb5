/*
 * Starts payment of a goods order by one of three routes, chosen by an int mode, and queries
 * payment status from the server. For Alipay and WeChat, missing payment data is fetched through
 * ApiRequests first. The response handlers then call back into this helper's activity field and
 * package-private methods. Alipay ends in an OrderUpdateEvent from a background thread, WeChat
 * hands a PayReq to the WeChat app, and face to face opens an activity.
 */
package com.hk.seldeno.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.DiscountItem;
import com.hk.seldeno.entity.GoodsOrderItem;
import com.hk.seldeno.entity.PayOrderDetailsItem;
import com.hk.seldeno.entity.WXPayOrderItem;
import com.hk.seldeno.ui.activity.QuickSubmitOrderActivity;
import com.hk.seldeno.ui.views.CustomToast;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.LinkedList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import api.ApiRequests;

public class PaymentHelper {
    public static final int PAY_TYPE_ALIPAY = 0;
    public static final int PAY_TYPE_WECHAT = 1;
    public static final int PAY_TYPE_FACE_TO_FACE = 2;
    public static final String WX_APP_TYPE = "wx_app";
    public static final String ALIPAY_TYPE = "alipay";
    public static final String PAYMENT_CODE_KEY = "payment_code";
    public static final String PAY_SN_KEY = "pay_sn";
    public static List<DiscountItem.DataEntity.DatasEntity> discountItems;
    public static String lastOrderSn;
    public static String lastPayMethod;
    /**
     * Set to the order just before payWithWeChat sends its server request. It is static, so it
     * outlives this helper instance.
     */
    public static GoodsOrderItem.DataEntity pendingOrder;
    /**
     * Package-private so the handlers and AlipaySignThread can use it for dialogs, toasts, strings
     * and the UI thread.
     */
    Activity activity;

    public static class GoodsOrderCallback {
        public void onStart() {
        }

        public void onResult(boolean z, GoodsOrderItem goodsOrderItem) {
        }
    }

    public static class PayOrderDetailsCallback {
        public void onStart() {
        }

        public void onResult(boolean z, PayOrderDetailsItem payOrderDetailsItem) {
        }
    }

    /**
     * Non-static inner class, so it is created through a PaymentHelper instance as outer.new
     * AlipayResult(...).
     */
    class AlipayResult {
        private static final String MEMO_KEY = "memo";
        private static final String RESULT_KEY = "result";
        private static final String RESULT_STATUS_KEY = "resultStatus";
        public String memo;
        public String result;
        public String resultStatus;

        public AlipayResult(String rawResult) {
            if (!TextUtils.isEmpty(rawResult)) {
                // Each segment separated by ; is read as name={value}. Segments matching none of
                // the three names are ignored, and all fields stay null for empty input.
                for (String resultValue : rawResult.split(";")) {
                    // resultStatus is tested before result because a resultStatus segment also
                    // starts with result and would otherwise land in the wrong field.
                    if (resultValue.startsWith(RESULT_STATUS_KEY)) {
                        this.resultStatus = extractField(resultValue, RESULT_STATUS_KEY);
                    } else if (resultValue.startsWith(RESULT_KEY)) {
                        this.result = extractField(resultValue, RESULT_KEY);
                    } else if (resultValue.startsWith(MEMO_KEY)) {
                        this.memo = extractField(resultValue, MEMO_KEY);
                    }
                }
            }
        }

        @Override
        public String toString() {
            return "resultStatus={" + this.resultStatus + "};memo={" + this.memo + "};result={" + this.result + "}";
        }

        /**
         * The first parameter is the whole segment and the second is the field name. For
         * memo={ok}, the value starts after memo={ at index 6 and ends before the last } at index
         * 8, giving ok. A segment with no } makes substring throw.
         */
        private String extractField(String key, String name) {
            String subString_Begin = name + "={";
            return key.substring(subString_Begin.length() + key.indexOf(subString_Begin), key.lastIndexOf("}"));
        }
    }

    public PaymentHelper(Activity activity) {
        this.activity = activity;
    }

    public String getWechatAppId() {
        return this.activity.getString(R.string.wechat_app_id);
    }

    /**
     * Modes 0, 1 and 2 match PAY_TYPE_ALIPAY, PAY_TYPE_WECHAT and PAY_TYPE_FACE_TO_FACE. The mode
     * is saved in login_info under payment_code before its route starts. Any other value saves
     * nothing and starts nothing.
     */
    public void payOrder(int payMode, GoodsOrderItem.DataEntity order) {
        SharedPreferences.Editor editor = this.activity.getSharedPreferences("login_info", 0).edit();
        if (payMode == 0) {
            editor.putInt("payment_code", payMode).apply();
            payWithAlipay(order);
        } else if (payMode == 1) {
            editor.putInt("payment_code", payMode).apply();
            payWithWeChat(order);
        } else if (payMode == 2) {
            editor.putInt("payment_code", payMode).apply();
            payWithFaceToFace(order);
        }
    }

    private void payWithFaceToFace(GoodsOrderItem.DataEntity data) {
        Intent intent = new Intent(this.activity, QuickSubmitOrderActivity.class);
        intent.putExtra(ShopUrls.goodsOrderItemName, data);
        Debug.i("payWithFaceToFace--" + data);
        this.activity.startActivity(intent);
    }

    private void payWithAlipay(GoodsOrderItem.DataEntity data) {
        // A non-empty pay_sn goes straight to signing. Null data or an empty pay_sn only logs an
        // error.
        if (data == null) {
            Log.e("payment", "payWithAliPay(),data can not be null");
        } else if (!TextUtils.isEmpty(data.pay_sn)) {
            signAndPayWithAlipay(data);
        } else if (TextUtils.isEmpty(data.pay_sn)) {
            Log.e("payment", "payWithAliPay(),pay_sn can not be null");
        } else {
            ApiRequests.pay(data.pay_sn, ALIPAY_TYPE, new GoodsOrderRequestHandler(this, data));
        }
    }

    private void payWithWeChat(GoodsOrderItem.DataEntity data) {
        if (data == null) {
            Log.e("payment", "data not can be null");
        } else if (data.wxPayData != null) {
            launchWeChatPay(data.wxPayData);
        } else if (data.pay_sn == null) {
            Log.e("payment", "data.pay_sn not can be null");
        } else {
            pendingOrder = data;
            ApiRequests.pay(data.pay_sn, WX_APP_TYPE, new WxPayRequestHandler(this));
        }
    }

    /**
     * Null data is ignored. If the WeChat app is missing, a toast is shown and nothing is sent.
     * Otherwise the app id is registered before the request goes out.
     */
    void launchWeChatPay(WXPayOrderItem.DataEntity data) {
        if (data != null) {
            Debug.i("payWithWX--data=" + data);
            IWXAPI api = WXAPIFactory.createWXAPI(this.activity, null);
            if (!api.isWXAppInstalled()) {
                CustomToast.makeTextFromRes(this.activity, R.string.toast_no_install_wx, Toast.LENGTH_SHORT).show();
                return;
            }
            api.registerApp(getWechatAppId());
            api.sendReq(buildPayRequest(data));
        }
    }

    private PayReq buildPayRequest(WXPayOrderItem.DataEntity data) {
        PayReq req = new PayReq();
        req.appId = getWechatAppId();
        req.partnerId = data.partnerid;
        req.prepayId = data.prepayid;
        req.nonceStr = data.noncestr;
        req.timeStamp = data.timestamp;
        req.packageValue = data.packageX;
        List<NameValuePair> signParams = new LinkedList<>();
        signParams.add(new BasicNameValuePair("appid", req.appId));
        signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
        signParams.add(new BasicNameValuePair("package", req.packageValue));
        signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
        signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
        signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));
        // The sign is taken as-is from the server's paySign field.
        req.sign = data.paySign;
        Debug.i("WXPAY--packageValue=" + req.packageValue + "--sign=" + data.paySign);
        return req;
    }

    /**
     * Called from payWithAlipay and from GoodsOrderRequestHandler after it fills pay_sn. Either
     * way, pay_sn is checked again before the background thread starts.
     */
    final void signAndPayWithAlipay(GoodsOrderItem.DataEntity data) {
        Log.d("payment", "signedOrderInfo------->" + data.pay_sn);
        if (TextUtils.isEmpty(data.pay_sn)) {
            Log.e("payment", "payWithAliPay(),sign can not be null");
        } else {
            new AlipaySignThread(this, data).start();
        }
    }

    /**
     * Looks up by pay_sn, while queryOrderDetail looks up by order sn. Both send the stored user
     * id and token and report through QueryOrderHandler.
     */
    public void queryPayResult(PayOrderDetailsCallback callback, String pay_sn) {
        ApiRequests.getOrderDetail(pay_sn, PayConfig.getUserId(this.activity), PayConfig.getToken(this.activity), createQueryHandler(callback));
    }

    public void queryOrderDetail(PayOrderDetailsCallback queryCallback, String orderSn) {
        ApiRequests.getOrderDetailByOrderSn(orderSn, PayConfig.getUserId(this.activity), PayConfig.getToken(this.activity), createQueryHandler(queryCallback));
    }

    private JsonResponseHandler createQueryHandler(PayOrderDetailsCallback callback) {
        return new QueryOrderHandler(this, callback);
    }
}
