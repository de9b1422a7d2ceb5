/*
 * Sends two evaluation queries through the API client, each wrapping the caller's listener in a
 * ResponseCallback that parses a different entity type.
 */
package app.api;

import api.ApiRequests2;
import app.api2.CouponCountCallback;
import com.hk.seldeno.entity.ChooseEvaluateEntity;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.ResponseCallback;
import listener.ResponseListener;

public class EvaluateApi implements CouponCountCallback {
    ApiRequests2 apiClient;

    public EvaluateApi(ApiRequests2 apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void queryCouponsSimple(String query, ResponseListener callback) {
        // The reply is parsed as ChooseEvaluateEntity before the listener is called.
        final ResponseCallback responseCallback = new ResponseCallback<>(ChooseEvaluateEntity.class, callback);
        apiClient.getEvaluate(query, responseCallback);
    }

    @Override
    public void queryCouponsRange(String query, int queryType, int evaluateScore, int page, int catId, ResponseListener callback) {
        // All five values are forwarded unchanged, and the reply is parsed as SimpleResult1.
        final ResponseCallback responseCallback = new ResponseCallback<>(SimpleResult1.class, callback);
        apiClient.storeEvaluateScores(query, queryType, evaluateScore, page, catId, responseCallback);
    }

}
