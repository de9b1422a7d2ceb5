/*
 * Loads the shop index through ApiRequests2 and delivers it, parsed as MallMineEntity, to the
 * caller's callback; MemberApi.loadMine issues the same request.
 */
package app.api;

import api.ApiRequests2;
import app.api2.MallMineCallback;
import callback.BaseCallback;
import com.hk.seldeno.entity.MallMineEntity;
import com.hk.seldeno.utils.TypedResponseHandler;

public class MallMineApi implements MallMineCallback {
    ApiRequests2 requestManager;

    @Override
    public void onMineLoaded(BaseCallback<MallMineEntity> request) {
        requestManager.getShopIndex(new TypedResponseHandler(MallMineEntity.class, request));
    }

    public MallMineApi(ApiRequests2 apiRequests2) {
        requestManager = apiRequests2;
    }
}
