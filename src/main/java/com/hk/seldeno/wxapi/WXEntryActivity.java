/*
 * Receives WeChat's callbacks for this app. On create, or on a new intent, it hands the intent to
 * the WeChat API, which calls onReq or onResp. Either way the screen finishes right after, so it
 * never stays open.
 */
package com.hk.seldeno.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hk.seldeno.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.event.ShareResultEvent;
import de.greenrobot.event.EventBus;

/**
 * The screen WeChat calls back with the answer to a login (SendAuth) or share request; the
 * answer is posted as a {@link ShareResultEvent} and the screen closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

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
        // setIntent keeps getIntent in step with the newest callback when the running screen is
        // reused.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // Nothing WeChat can read: there is no answer to wait for.
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Every response type is posted the same way, so subscribers must check the response
        // themselves to tell a login from a share or a failure.
        ShareResultEvent event = new ShareResultEvent();
        event.response = resp;
        EventBus.getDefault().post(event);
        finish();
    }
}
