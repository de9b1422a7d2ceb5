/*
 * Handles the response of a reserve confirmation request sent by
 * VendorReserveAdapter.confirmReserve. On success it posts a ReserveConfirmedEvent on the default
 * EventBus, which the two reserve list fragments receive in order to reload their lists; start and
 * failure only run the inherited handling.
 */
package app.vendor.adapter;

import cz.msebera.android.httpclient.Header;

import event.ReserveConfirmedEvent;

import de.greenrobot.event.EventBus;

import com.hk.seldeno.utils.JsonResponseHandler;

class ReserveConfirmCallback extends JsonResponseHandler {
    final VendorReserveAdapter adapter;

    ReserveConfirmCallback(VendorReserveAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
        super.onSuccess(statusCode, headers, bytes);
        EventBus.getDefault().post(new ReserveConfirmedEvent());
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
        super.onFailure(statusCode, headers, bytes, throwable);
    }
}
