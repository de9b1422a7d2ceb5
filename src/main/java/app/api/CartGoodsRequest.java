/*
 * Fetches the cart goods for one buying id. It hands the id to the injected ApiRequests2 client
 * and wraps the caller's callback in a JsonCallback that parses the reply as CartGoodsInfo.
 */
package app.api;

import api.ApiRequests2;
import app.api2.CartGoodsCallback;
import callback.BaseCallback;
import com.hk.seldeno.entity.CartGoodsInfo;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.JsonCallback;

import javax.inject.Inject;

/**
 * 购物车商品列表请求
 *
 */

public class CartGoodsRequest implements CartGoodsCallback {

    ApiRequests2 webClient;

    /**
     * Dagger builds this class through CartGoodsRequestFactory. The log line only records which
     * client instance was injected.
     */
    @Inject
    CartGoodsRequest(ApiRequests2 webClient) {
        this.webClient = webClient;
        Debug.li("Inject webClient", "=  " + webClient);

    }

    /**
     * 请求获取购物车商品数据
     *
     * @param buyingId 购物车商品id
     * @param callback 返回响应
     */
    @Override
    public void loadCartGoods(String buyingId, BaseCallback<CartGoodsInfo> callback) {
        webClient.getGoodsListUnlimited(buyingId, new JsonCallback<>(CartGoodsInfo.class, callback));
    }
}
