/*
 * Asks the server, through getPayUsable, whether the payment option described by
 * CheckIfSupportCmbPayResult is usable for an order. The string id is sent unchanged with the
 * channel fixed at "o2o". DiscountApi.checkPayOption makes the same request from an int id.
 */
package app.api;

import api.ApiRequests2;
import app.api2.CmbPayCallback;
import callback.BaseCallback;
import com.hk.seldeno.entity.CheckIfSupportCmbPayResult;
import com.hk.seldeno.utils.JsonCallback;

public class O2OCheckCmbApi extends PayApi implements CmbPayCallback {

    /**
     * @param service 网络服务
     * */
    public O2OCheckCmbApi(ApiRequests2 service) {
        super(service);
    }

    /**
     * @param uniqueId 唯一id
     * @param callback 支付结果监听
     * */
    @Override
    public void checkOrderCmbSupport(String uniqueId, BaseCallback<CheckIfSupportCmbPayResult> callback) {
        service.getPayUsable(uniqueId, "o2o",
                new JsonCallback<>(CheckIfSupportCmbPayResult.class, callback));
    }
}
