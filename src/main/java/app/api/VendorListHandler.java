/*
 * Receives the raw member store list response for MemberApi. On success the bytes are parsed into
 * VendorListResult and passed on only when isOk holds. On failure the body is handed to Debug.fi
 * as text and the view is released. On finish the handler reports to the PageTracker singleton.
 */
package app.api;

import api.PageTracker;
import app.events.VendorView;
import com.hk.seldeno.entity.VendorListResult;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.HttpResponseHandler;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonParser;
import cz.msebera.android.httpclient.Header;

class VendorListHandler extends HttpResponseHandler {
    final VendorView callback;
    final MemberApi owner;

    VendorListHandler(MemberApi owner, VendorView callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onVendorSuccess(int host, Header[] apiVersion, byte[] responseBody) {
        VendorListResult vendorListResult = JsonParser.getInstance().fromJson(responseBody, VendorListResult.class);
        // A parsed reply that is not ok produces no view call at all, neither onVendorList nor
        // release.
        if (vendorListResult.isOk()) {
            this.callback.onVendorList(vendorListResult);
        }
    }

    @Override
    public void onVendorFailure(int statusCode, Header[] apiVersion, byte[] responseBody, Throwable bindKey) {
        super.onVendorFailure(statusCode, apiVersion, responseBody, bindKey);
        Debug.fi("s", ImageUtils.bytesToString(responseBody));
        // release runs only after the base failure handling and the Debug.fi call.
        this.callback.release();
    }

    @Override
    public void onVendorFinish() {
        super.onVendorFinish();
        PageTracker.getInstance().finishRequest(10000);
    }
}
