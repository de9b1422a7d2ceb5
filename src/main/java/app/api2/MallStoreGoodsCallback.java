/*
 * Paged MallStoreGoodsListEntity list with a JsonResponseHandler load of MJSInfo and
 * ResponseListener-based query, follow and unfollow calls; follow is keyed by storeId and unfollow
 * by favId.
 */
package app.api2;

import com.hk.seldeno.entity.MJSInfo;
import com.hk.seldeno.entity.MallStoreGoodsListEntity;
import com.hk.seldeno.utils.JsonResponseHandler;
import listener.ResponseListener;

public interface MallStoreGoodsCallback extends ListCallback<MallStoreGoodsListEntity> {
    public void loadStoreMjs(int type, JsonResponseHandler<MJSInfo> handler);
    public void selectStoreGoods(String id);
    public void queryStoreGoods(String title, ResponseListener listener);

    void follow(String storeId, String isOnline, ResponseListener listener);

    public void unfollow(String favId, String type, ResponseListener listener);
}
