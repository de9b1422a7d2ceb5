/*
 * Asks the inherited payment service whether Cmb pay is usable for market purchases, and parses
 * the answer as CheckIfSupportCmbPayResult for the callback.
 */
package app.api;

import api.ApiRequests2;
import app.api2.CmbPayCheckCallback;
import callback.BaseCallback;
import com.hk.seldeno.entity.CheckIfSupportCmbPayResult;
import com.hk.seldeno.utils.TypedResponseHandler;

public class CmbPaySupportApi extends PayApi implements CmbPayCheckCallback {
    @Override
    public void checkCmbSupport(BaseCallback<CheckIfSupportCmbPayResult> callback) {
        // The first argument is null and the scope string is fixed to market.
        service.getPayUsable(null, "market", new TypedResponseHandler(CheckIfSupportCmbPayResult.class, callback));
    }

    public CmbPaySupportApi(ApiRequests2 apiRequests2) {
        super(apiRequests2);
    }
}
