/*
 * Loads favourite goods page by page and turns each favourite into an ActivityItem. removeFavorite
 * stores the sort field, sort order and page size that loadPage reads, and setFavoriteType
 * overwrites the same page size. loadFavorite sends a separate request with a type value and
 * parses the reply as FollowItem. toList returns null for a missing or empty list, so callers
 * treat "no data" as null.
 */
package app.api;

import api.ApiRequests2;
import app.api2.FavoriteCallback;
import callback.PageHandler;
import com.hk.seldeno.entity.ActivityItem;
import com.hk.seldeno.entity.FavoriteJsonItem;
import com.hk.seldeno.entity.FollowItem;
import com.hk.seldeno.utils.ResponseCallback;
import listener.ObjectListener;

import java.util.ArrayList;
import java.util.List;

public class FavoriteGoodsApi implements FavoriteCallback {
    /**
     * Starts at 1 item per page until removeFavorite or setFavoriteType sets it.
     */
    private int pageSize = 1;
    ApiRequests2 apiClient;
    String sortField;
    String sortOrder;

    public FavoriteGoodsApi(ApiRequests2 apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void removeFavorite(String sortField, String sortOrder, int pageSize) {
        this.sortField = sortField;
        this.sortOrder = sortOrder;
        this.pageSize = pageSize;
    }

    @Override
    public void loadPage(int page, PageHandler<FavoriteJsonItem> pageCallback) {
        final ResponseCallback callback = new ResponseCallback<>(FavoriteJsonItem.class, pageCallback);

        // List type 1 selects goods (FavoriteShopApi sends 2). The sort is sent as "order,field",
        // for example "desc" and "price" give "desc,price", and "null,null" if removeFavorite was
        // never called.
        apiClient.getFavoriteList(1, sortOrder + "," + sortField, page, pageSize, callback);
    }

    @Override
    public List<?> toList(FavoriteJsonItem favoriteJsonItem) {
        final List<ActivityItem> beans;
        // Each level is checked in turn, so a missing level gives null instead of throwing.
        if (favoriteJsonItem != null && favoriteJsonItem.data != null && favoriteJsonItem.data.datas != null && favoriteJsonItem.data.datas.favorites_list != null && !favoriteJsonItem.data.datas.favorites_list.isEmpty()) {
            final List<FavoriteJsonItem.DataEntity.DatasEntity.FavoritesListEntity> favoritesList = favoriteJsonItem.data.datas.favorites_list;
            beans = new ArrayList<>();
            for (int i = 0; i < favoritesList.size(); i++) {
                final FavoriteJsonItem.DataEntity.DatasEntity.FavoritesListEntity item = favoritesList.get(i);
                final ActivityItem bean = new ActivityItem();
                bean.setId(item.fav_id);
                bean.setProductName(item.goods_name);
                bean.setPicPath(item.goods_image_url);
                bean.setProductPrice(item.goods_price);
                bean.setBazaarPrice(item.goods_marketprice);
                bean.setVendorName(item.store_name);
                bean.setSaleNum(item.goods_salenum);
                // Only an is_online value of 2 counts as online; any other value gives false.
                bean.setIsOnline(item.is_online == 2);
                bean.setProductUrl(item.goods_url);
                bean.setPostal(item.postal);
                beans.add(bean);
            }
        } else {
            beans = null;
        }
        return beans;
    }

    @Override
    public void loadFavorite(int type, ObjectListener<FollowItem> listener) {
        // Calls deleteFavoriteGoods with the type, and the reply is parsed as FollowItem.
        apiClient.deleteFavoriteGoods(type, new ResponseCallback<>(FollowItem.class, listener));
    }

    @Override
    public void setFavoriteType(int type) {
        // Despite its name, this overwrites pageSize, so the next page request asks for this many
        // items.
        this.pageSize = type;
    }

}
