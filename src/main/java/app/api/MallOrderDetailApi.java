/*
 * Requests one mall order's details by trade id and parses the reply as MallOrderDetailEntity for
 * the handler.
 */
package app.api;

import api.ApiRequests2;
import app.api2.OrderDetailCallback;
import com.hk.seldeno.utils.JsonResponseHandler;
import com.hk.seldeno.entity.MallOrderDetailEntity;
import com.hk.seldeno.utils.ResponseCallback;

public class MallOrderDetailApi implements OrderDetailCallback {
    ApiRequests2 apiClient;

    public MallOrderDetailApi(ApiRequests2 apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void loadMallOrder(String trade_id, JsonResponseHandler<MallOrderDetailEntity> handler) {
        apiClient.getMallOrderDetail(trade_id, new ResponseCallback<>(MallOrderDetailEntity.class,
                handler));
    }

}
