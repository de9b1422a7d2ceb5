/*
 * JsonCallback for goods detail. It first copies data.cart_count into the owning GoodsDetailApi,
 * which updates the badge and posts TotalEvent, and then delivers the entity to the listener
 * through the normal path.
 */
package app.api;

import com.hk.seldeno.entity.GoodsDetailEntity;
import com.hk.seldeno.utils.JsonCallback;
import listener.ResponseListener;

class GoodsDetailCallback extends JsonCallback<GoodsDetailEntity> {

    final GoodsDetailApi owner;

    GoodsDetailCallback(GoodsDetailApi goodsDetailApi, Class clazz, ResponseListener listener) {
        super(clazz, listener);
        this.owner = goodsDetailApi;
    }

    @Override
    public void onResult(GoodsDetailEntity goodsDetailEntity, String str) {
        // A null entity or null data skips the badge update, but the result is still passed on
        // below.
        if (goodsDetailEntity != null && goodsDetailEntity.data != null) {
            owner.setDistributionType(goodsDetailEntity.data.cart_count);
        }
        super.onResult(goodsDetailEntity, str);
    }

}
