/*
 * Loads the mall home page, the new-activity list and the cart count. The cart count path goes
 * through CartCountCallback, which writes the summed total into this object's cartCountStore
 * before handing it to the caller.
 */
package app.api;

import api.ApiRequests2;
import app.api2.HomeApi;
import app.promotion.CartBadge;
import callback.BaseCallback;
import com.hk.seldeno.utils.JsonResponseHandler;
import com.hk.seldeno.entity.CartListEntity;
import com.hk.seldeno.entity.MallHomeEntity;
import com.hk.seldeno.entity.NewActivityEntity;
import com.hk.seldeno.utils.ResponseCallback;

public class MallHomeApi implements HomeApi {
    ApiRequests2 apiClient;
    /**
     * Updated by CartCountCallback through its outer reference whenever a cart count reply
     * succeeds.
     */
    CartBadge cartCountStore;

    public MallHomeApi(ApiRequests2 apiClient, CartBadge cartCountStore) {
        this.apiClient = apiClient;
        this.cartCountStore = cartCountStore;
    }

    @Override
    public void loadHome(BaseCallback<MallHomeEntity> callback) {
        final ResponseCallback<MallHomeEntity> callback1 = new ResponseCallback<>(MallHomeEntity.class, callback);
        apiClient.getOnline(callback1);
    }

    @Override
    public void loadHomeCount(JsonResponseHandler<Integer> callback) {
        // The same handler serves as both the listener and the count receiver: errors go through
        // ResponseCallback's normal path, and the computed total goes to onResult.
        final CartCountCallback callback1 = new CartCountCallback(this, CartListEntity.class, callback, callback);
        apiClient.getNewCartList(callback1);
    }

    @Override
    public void loadNewActivities(JsonResponseHandler<NewActivityEntity> callback) {
        // The reply is parsed as NewActivityEntity and passed to the handler.
        apiClient.getActivityList(new ResponseCallback<>(NewActivityEntity.class, callback));
    }

}
