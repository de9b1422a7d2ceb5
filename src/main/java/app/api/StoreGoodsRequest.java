/*
 * Drives a mall store page: store details, follow and unfollow, promotion info and the paged goods
 * list. selectStoreGoods sets the store, and the sort getters and setters set the goods order.
 * loadPage reads all three on every call, so they must be set before the page they should affect.
 * Each reply is parsed by TypedResponseHandler into its entity class.
 */
package app.api;

import com.hk.seldeno.entity.MJSInfo;
import com.hk.seldeno.entity.MallStoreGoodsListEntity;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.entity.StoreDetailEntity;
import com.hk.seldeno.utils.TypedResponseHandler;

import java.util.List;

import com.hk.seldeno.utils.JsonResponseHandler;
import callback.PageHandler;
import app.api2.MallStoreGoodsCallback;
import listener.ResponseListener;
import api.ApiRequests2;

public class StoreGoodsRequest implements MallStoreGoodsCallback {

    ApiRequests2 apiClient;
    /**
     * Sent as it is to requestWithType; "2" unless setSortType changes it.
     */
    private String sortType = "2";
    /**
     * Null until selectStoreGoods is called; loadPage sends whatever value is here.
     */
    private String storeId;
    /**
     * Holds the callback from the latest loadPage call.
     */
    private PageHandler<MallStoreGoodsListEntity> goodsListCallback;
    /**
     * Defaults to "0" and is sent together with sortType.
     */
    private String sortOrder = "0";

    public StoreGoodsRequest(ApiRequests2 apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void queryStoreGoods(String storeId, ResponseListener listener) {
        // Takes the store id as an argument and does not read the storeId field.
        apiClient.getStoreDetailInfo(storeId, new TypedResponseHandler<>(StoreDetailEntity.class, listener));
    }

    @Override
    public void follow(String storeId, String isOnline, ResponseListener listener) {
        apiClient.addFavoriteStoreOnline(storeId, isOnline, new TypedResponseHandler<>(SimpleResult1.class, listener));
    }

    @Override
    public void unfollow(String storeId, String type, ResponseListener listener) {
        apiClient.deleteFavoriteOnline(storeId, type, new TypedResponseHandler<>(SimpleResult1.class, listener));
    }

    @Override
    public void selectStoreGoods(String id) {
        this.storeId = id;
    }

    @Override
    public void loadStoreMjs(int pageNum, JsonResponseHandler<MJSInfo> callback) {
        // Sends the page number with a fixed 0 as the second argument.
        apiClient.getActivityBySg(pageNum, 0, new TypedResponseHandler<>(MJSInfo.class, callback));
    }

    @Override
    public void loadPage(int pageNum, PageHandler<MallStoreGoodsListEntity> callback) {
        this.goodsListCallback = callback;
        apiClient.requestWithType(storeId, sortType, sortOrder, pageNum, new TypedResponseHandler<>(MallStoreGoodsListEntity.class, callback));
    }

    @Override
    public List<MallStoreGoodsListEntity.DataBean> toList(MallStoreGoodsListEntity result) {
        // Null for a missing reply or a missing or empty data list.
        return (result != null && result.data != null && !result.data.isEmpty()) ? result.data : null;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        // Takes effect on the next loadPage call, for example a reload from page 1.
        this.sortType = sortType;
    }


    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }
}
