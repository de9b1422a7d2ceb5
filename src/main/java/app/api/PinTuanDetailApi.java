/*
 * Keeps one group-buy id, which joinPinTuan sets and both load methods send. joinPinTuan has to
 * run first, or the id goes out as null. Details are parsed as PinTuanDetail and the status check
 * as SimpleResult1.
 */
package app.api;

import api.ApiRequests2;
import app.api2.PinTuanDetailCallback;
import com.hk.seldeno.entity.PinTuanDetail;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.JsonCallback;
import listener.ObjectListener;

public class PinTuanDetailApi implements PinTuanDetailCallback {

    /**
     * 拼团id
     */
    private String pinTuanId;

    /**
     * 网络服务
     */
    private ApiRequests2 api;

    /**
     * @param api 网络请求
     * */
    public PinTuanDetailApi(ApiRequests2 api){
        this.api = api;
    }

    /**
     * @param callback 数据监听
     *
     * */
    @Override
    public void loadPinTuanDetail(ObjectListener<PinTuanDetail> callback) {
        api.getMallActivityDetails(pinTuanId, new JsonCallback<>(PinTuanDetail.class, callback));
    }

    /**
     * @param callback 数据监听
     * */
    @Override
    public void loadPinTuanResult(ObjectListener<SimpleResult1> callback) {
        api.checkActStatus(pinTuanId, new JsonCallback<>(SimpleResult1.class, callback));
    }

    /**
     * @param distributionId 拼团id
     * */
    @Override
    public void joinPinTuan(String distributionId) {
        // This only stores the id. No request is sent until a load method runs.
        pinTuanId = distributionId;
    }
}
