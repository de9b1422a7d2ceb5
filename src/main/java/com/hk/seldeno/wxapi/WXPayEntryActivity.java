/*
 * Receives WeChat's payment callbacks. The intent goes to the WeChat API, which calls onResp, and
 * the outcome is posted as a PayResultEvent that carries the order waiting for payment.
 */
package com.hk.seldeno.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hk.seldeno.R;
import com.hk.seldeno.utils.PaymentHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;
import event.PayResultEvent;

/**
 * The screen WeChat calls back with the answer to a payment request. The order is paid only
 * when WeChat answers ERR_OK; any other answer (cancel, error, none) is "not paid".
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wechat_app_id));
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests started by WeChat are not handled; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Answers of any other type close the screen without posting anything.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            boolean paid = resp.errCode == BaseResp.ErrCode.ERR_OK;
            // The order comes from the shared static PaymentHelper.pendingOrder and is null if
            // none was set. Clearing it afterwards stops a later answer from being reported
            // against the same order.
            EventBus.getDefault().post(new PayResultEvent(paid, PaymentHelper.pendingOrder));
            PaymentHelper.pendingOrder = null;
        }
        finish();
    }
}
