/*
 * Handles the server reply to a request made from ApplyRefundFragment. On an accepted result it
 * posts cart-refresh and close events, opens the success page and finishes the host activity. When
 * the request ends, it clears the fragment's submitting flag.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import app.event.CartRefreshEvent;
import app.event.CloseEvent;
import cz.msebera.android.httpclient.Header;
import de.greenrobot.event.EventBus;

class LogoutResponseHandler extends JsonResponseHandler {
    final ApplyRefundFragment fragment;

    LogoutResponseHandler(ApplyRefundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        super.onSuccess(statusCode, headers, response);

        SimpleResult1 result = JsonParser.getInstance().parse(response, SimpleResult1.class);

        // checkResult decides acceptance using the application context, and nothing below runs for
        // a rejected reply.
        if (checkResult(result, LocationApplication.getContext())) {

            EventBus.getDefault().post(new CartRefreshEvent());
            EventBus.getDefault().post(new CloseEvent());
            fragment.openSuccessPage();
            fragment.getActivity().finish();

        }

    }

    @Override
    public void onFinish() {
        super.onFinish();
        // The flag is cleared here rather than in onSuccess, so it is also reset when checkResult
        // rejects the reply.
        fragment.submitting = false;
    }

}
