/*
 * Handles a successful cancel-order response. It broadcasts a cart refresh on the default EventBus
 * and then closes the hosting activity.
 */
package com.hk.seldeno.ui.fragment;

import de.greenrobot.event.EventBus;

import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;
import app.event.CartRefreshEvent;

/**
 * Response handler that posts a refresh event and closes the activity on success.
 */
class OtoOrderCancelResponseHandler extends JsonResponseHandler {

    private final OtoOrderActivityFragment fragment;

    OtoOrderCancelResponseHandler(OtoOrderActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int rc, Header[] headers, byte[] response) {
        super.onSuccess(rc, headers, response);
        EventBus.getDefault().post(new CartRefreshEvent());
        // The fragment may already be detached when the response arrives, so there may be no
        // activity to finish.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
