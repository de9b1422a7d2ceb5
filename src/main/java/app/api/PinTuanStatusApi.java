/*
 * Fetches group-buy status for a pair of ids kept in fields. updateStatus sets the group-buy id
 * and cancelPinTuan sets the join id, and loadPinTuanStatus sends both, as null for any not yet
 * set. Neither setter sends a request on its own.
 */
package app.api;

import api.ApiRequests2;
import app.api2.PinTuanStatusCallback;
import com.hk.seldeno.entity.PinTuanStatus;
import com.hk.seldeno.utils.JsonCallback;
import listener.ObjectListener;

public class PinTuanStatusApi implements PinTuanStatusCallback {

    /**
     * 拼团id
     */
    private String pinTuanId;

    /**
     * 订单组id
     */
    private String groupId;

    /**
     * 网络服务
     */
    private ApiRequests2 api;

    /**
     * @param api 网络服务
     * */
    public PinTuanStatusApi(ApiRequests2 api){
        this.api = api;
    }

    /**
     * @param callback 数据监听
     * */
    @Override
    public void loadPinTuanStatus(ObjectListener<PinTuanStatus> callback) {
        api.getMallActStatus(pinTuanId, groupId, new JsonCallback<>(PinTuanStatus.class, callback));
    }

    /**
     * @param distributionId 拼团id
     * */
    @Override
    public void updateStatus(String distributionId) {
        pinTuanId = distributionId;
    }

    /**
     * @param uniqueId 拼团参团唯一id
     * */
    @Override
    public void cancelPinTuan(String uniqueId) {
        groupId = uniqueId;
    }
}
