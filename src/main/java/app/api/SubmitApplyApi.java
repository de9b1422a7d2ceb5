/*
 * Sends an evaluation with its score, text and image list to submitEvaluate and reports a
 * SimpleResult1 to the listener.
 */
package app.api;

import api.ApiRequests2;
import app.api2.OrderSubmitCallback;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.ApiCallback;
import listener.ResponseListener;

import java.util.ArrayList;

public class SubmitApplyApi implements OrderSubmitCallback {
    ApiRequests2 service;

    public SubmitApplyApi(ApiRequests2 service) {
        this.service = service;
    }

    @Override
    public void submitEvaluate(String goodsId, String orderNo, String storeId, int score, String s1, ArrayList<String> images, ResponseListener listener) {
        // The service takes orderNo before goodsId, the reverse of this method's parameter order.
        service.submitEvaluate(orderNo, goodsId, storeId, score, s1, images, new ApiCallback(SimpleResult1.class, listener));
    }
}
