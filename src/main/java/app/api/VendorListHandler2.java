/*
 * Handles the member store list reply for VendorRequest.bindVendor, parsing the raw bytes as
 * VendorListResult and updating a VendorListView.
 */
package app.api;

import com.hk.seldeno.entity.VendorListResult;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;
import api.PageTracker;
import app.events.VendorListView;

class VendorListHandler2 extends JsonResponseHandler {

    final VendorRequest owner;
    final VendorListView listener;

    VendorListHandler2(VendorRequest owner, VendorListView listener) {
        super();
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        VendorListResult result = JsonParser.getInstance().parse(responseBody, VendorListResult.class);
        // A reply that parses but is not ok leaves the view unchanged.
        if (result.isOk()) {
            listener.showVendors(result);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        super.onFailure(statusCode, headers, responseBody, error);
        // The raw response body is logged before the view is cleared.
        Debug.fi("s", ImageUtils.bytesToString(responseBody));
        listener.clear();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Runs after success or failure and sets the shared timeout to 10000, the value that
        // LogUploadRequest raises to 30000 for uploads.
        PageTracker.getInstance().setTimeout(10000);
    }
}
