/*
 * Handles goods detail and distribution requests through ApiRequests2. The goods detail request
 * uses GoodsDetailCallback, which calls back into setDistributionType with the cart count when a
 * result has data. That method stores the number in CartBadge and posts a TotalEvent on the
 * EventBus for subscribers. The remaining distribution calls parse replies into SimpleResult1 or
 * IsDistributionEntity and pass them straight to the listener.
 */
package app.api;

import api.ApiRequests2;
import app.api2.DistributionCallback;
import app.event.TotalEvent;
import app.promotion.CartBadge;
import callback.BaseCallback;
import com.hk.seldeno.utils.JsonResponseHandler;
import com.hk.seldeno.entity.GoodsDetailEntity;
import com.hk.seldeno.entity.IsDistributionEntity;
import com.hk.seldeno.entity.MJSInfo;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.JsonCallback;
import de.greenrobot.event.EventBus;
import listener.ResponseListener;

public class GoodsDetailApi implements DistributionCallback {

    /**
     * webClient
     */
    ApiRequests2 api;

    /**
     * 购物车数量
     */
    CartBadge cacheHelper;

    /**
     * eventBus
     */
    EventBus eventBus;

    /**
     * @param api webClient
     * @param cacheHelper 购物车数量
     * @param eventBus eventBus
     * */
    public GoodsDetailApi(ApiRequests2 api, CartBadge cacheHelper,EventBus eventBus) {
        this.api = api;
        this.cacheHelper = cacheHelper;
        this.eventBus = eventBus;
    }

    /**
     * 请求获取商品详情
     */
    @Override
    public void submitDistribution(String goodsId, ResponseListener listener) {
        // The callback keeps a reference to this instance, so the cart count in the reply reaches
        // CartBadge before the listener sees the result.
        api.getGoodsDetail(goodsId, new GoodsDetailCallback(this, GoodsDetailEntity.class, listener));
    }

    /**
     * 取消已申请的分销
     */
    @Override
    public void removeDistribution(String goodsId, ResponseListener listener) {
        // Remove, update and apply all parse into SimpleResult1. Only the carried ids and count
        // differ between them.
        api.removeDistribution(goodsId, new JsonCallback<>(SimpleResult1.class, listener));
    }

    /**
     * 更新分销状态
     */
    @Override
    public void updateDistribution(String goodsId, String countId, ResponseListener listener) {
        api.updateDistribution(goodsId, countId, new JsonCallback<>(SimpleResult1.class, listener));
    }

    /**
     * 申请用户分销商
     */
    @Override
    public void applyDistribution(String goodsId,int goodsCount, String countId, ResponseListener listener) {
        api.applyDistribution(goodsId, goodsCount, countId, new JsonCallback<>(SimpleResult1.class, listener));
    }

    /**
     * 查询是否为分销
     */
    @Override
    public void checkDistribution(BaseCallback<IsDistributionEntity> callback) {
        api.getDistributionInfo(new JsonCallback<>(IsDistributionEntity.class, callback));
    }

    @Override
    public void setDistributionType(int distributionType) {
        // The badge is set before the event is posted, so a subscriber that reads CartBadge on
        // receiving TotalEvent finds the new count already stored.
        cacheHelper.setCount(distributionType);
        eventBus.post(new TotalEvent(distributionType));
    }

    /**
     * 请求获取MJSInfo
     */
    @Override
    public void loadDistMjs(int uniqueId, JsonResponseHandler<MJSInfo> handler) {
        // This sends the same request as FollowApi.loadMjsInfo, with the second argument fixed at
        // 1.
        api.getActivityBySg(uniqueId, 1, new JsonCallback<>(MJSInfo.class, handler));
    }
}
