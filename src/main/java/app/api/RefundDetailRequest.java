/*
 * Fetches the detail of one refund by id and parses the reply as RefundDetailEntity before handing
 * it to the ResponseListener.
 */
package app.api;

import com.hk.seldeno.entity.RefundDetailEntity;
import com.hk.seldeno.utils.TypedResponseHandler;

import app.api2.SimpleTextCallback;
import listener.ResponseListener;
import api.ApiRequests2;

public class RefundDetailRequest implements SimpleTextCallback {

    ApiRequests2 apiClient;

    public RefundDetailRequest(ApiRequests2 apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void queryText(String id, ResponseListener listener) {
        apiClient.getRefundDetail(id, new TypedResponseHandler<>(RefundDetailEntity.class, listener));
    }
}
