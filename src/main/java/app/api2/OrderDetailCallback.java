/*
 * One load taking a startDate string, delivering MallOrderDetailEntity through a
 * JsonResponseHandler.
 */
package app.api2;

import com.hk.seldeno.entity.MallOrderDetailEntity;
import com.hk.seldeno.utils.JsonResponseHandler;

public interface OrderDetailCallback {
    public void loadMallOrder(String startDate, JsonResponseHandler<MallOrderDetailEntity> handler);
}
