/*
 * Loads the list of express companies and submits a return shipment, parsing both replies as
 * LogisticsListEntity for the given ResponseListener.
 */
package app.api;

import com.hk.seldeno.entity.LogisticsListEntity;
import com.hk.seldeno.utils.TypedResponseHandler;

import app.api2.ActionCallback;
import listener.ResponseListener;
import api.ApiRequests2;

public class LogisticsRequest implements ActionCallback {

    ApiRequests2 apiClient;

    public LogisticsRequest(ApiRequests2 apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void loadAction(ResponseListener listener) {
        apiClient.getExpressList(new TypedResponseHandler<>(LogisticsListEntity.class, listener));
    }

    @Override
    public void submitForm(String orderId, String shipCode, String shipSn, String isMall, ResponseListener listener) {
        // isMall travels as a string and is passed through unchanged.
        apiClient.refundShip(orderId, shipCode, shipSn, isMall, new TypedResponseHandler<>(LogisticsListEntity.class, listener));
    }
}
