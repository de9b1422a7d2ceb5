/*
 * Wraps one local_buy request: the handler parses the reply into a GoodsOrderItem and checks it
 * with checkResult, which toasts any error. It then reports a success flag and the item to the
 * callback, while a failed request reports false and null. Each getInstance returns a fresh
 * submitter bound to an activity, which is used when no context is passed.
 */
package com.hk.seldeno.utils;

import android.app.Activity;

import com.hk.seldeno.entity.GoodsOrderItem;

import cz.msebera.android.httpclient.Header;

import api.ApiRequests;

/**
 * Submits the order of a store's goods (the server's local_buy) and hands the order it made, or
 * the failure, to a PaymentHelper.GoodsOrderCallback.
 */
public class OrderSubmitter {

    private final Activity activity;

    private OrderSubmitter(Activity activity) {
        this.activity = activity;
    }

    public static OrderSubmitter getInstance(Activity activity) {
        return new OrderSubmitter(activity);
    }

    /**
     * @param o2oOrderType 1 for a face-to-face order, 2 for a reserved one
     * @param pdPay        whether the balance (points) pays part of the order; password is the
     *                     pay password it needs
     */
    public void submit(final PaymentHelper.GoodsOrderCallback callback, final Activity context,
                       int o2oOrderType, String storeId, String goodsId, String money, int goodsAmount,
                       boolean pdPay, String... password) {
        // Only the first password is used; none, or a null array, sends a null pay password.
        String payPassword = password != null && password.length > 0 ? password[0] : null;
        ApiRequests.localBuy(o2oOrderType, storeId, goodsId, money, goodsAmount, pdPay, payPassword,
                null, null, new JsonResponseHandler<GoodsOrderItem>() {
                    @Override
                    public void onStart() {
                        // super runs first, so the base handler's showProgress comes before the
                        // callback hears of the start.
                        super.onStart();
                        callback.onStart();
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        super.onSuccess(statusCode, headers, responseBody);
                        GoodsOrderItem item = JsonParser.getInstance().fromJson(responseBody, GoodsOrderItem.class);
                        // GoodsOrderItem is passed as a SimpleResult1. An unparsable body gives
                        // null, so the callback gets false with a network-error toast; a failed
                        // order gets false together with the item itself.
                        callback.onResult(checkResult(item, context != null ? context : activity), item);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        super.onFailure(statusCode, headers, responseBody, error);
                        // With a null result, checkResult always toasts network_error, given a
                        // context.
                        checkResult(null, context != null ? context : activity);
                        callback.onResult(false, null);
                    }
                });
    }
}
