/*
 * Loads favourite shops page by page and turns each favourite into a VendorItem.
 * removeFavoriteShop stores the sort field, sort order and page size that loadPage reads, and
 * setFavoriteShopType overwrites the same page size. loadFavoriteShop sends a separate request
 * with a type value and parses the reply as FollowItem. A missing or empty list gives null from
 * toList.
 */
package app.api;

import api.ApiRequests2;
import app.api2.FavoriteShopCallback;
import callback.PageHandler;
import com.hk.seldeno.entity.FavoriteShopJsonItem;
import com.hk.seldeno.entity.FollowItem;
import com.hk.seldeno.entity.VendorItem;
import com.hk.seldeno.utils.ResponseCallback;
import listener.ObjectListener;

import java.util.ArrayList;
import java.util.List;

public class FavoriteShopApi implements FavoriteShopCallback {
    /**
     * Holds 0, the int default, until removeFavoriteShop or setFavoriteShopType sets it, so an
     * early loadPage asks for 0 items.
     */
    private int pageSize;
    ApiRequests2 apiClient;
    String sortField;
    String sortOrder;

    public FavoriteShopApi(ApiRequests2 apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void removeFavoriteShop(String sortField, String sortOrder, int pageSize) {
        this.sortField = sortField;
        this.sortOrder = sortOrder;
        this.pageSize = pageSize;
    }

    @Override
    public void loadPage(int page, PageHandler<FavoriteShopJsonItem> pageCallback) {
        final ResponseCallback callback = new ResponseCallback<>(FavoriteShopJsonItem.class,
                pageCallback);

        // List type 2 selects shops. The sort is sent as "order,field", the same format as the
        // goods list.
        apiClient.getFavoriteList(2, sortOrder + "," + sortField, page, pageSize, callback);
    }

    @Override
    public List<?> toList(FavoriteShopJsonItem favoriteShopJsonItem) {
        final List<VendorItem> beans;
        // Every level from the reply down to the list must be present and non-empty; otherwise the
        // result is null.
        if (favoriteShopJsonItem != null && favoriteShopJsonItem.data != null &&
                favoriteShopJsonItem.data.datas != null &&
                favoriteShopJsonItem.data.datas.favorites_list != null &&
                !favoriteShopJsonItem.data.datas.favorites_list.isEmpty()) {
            final List<FavoriteShopJsonItem.DataEntity.DatasEntity.FavoritesListEntity>
                    favoritesList = favoriteShopJsonItem.data.datas.favorites_list;
            beans = new ArrayList<>();
            for (int i = 0; i < favoritesList.size(); i++) {
                final FavoriteShopJsonItem.DataEntity.DatasEntity.FavoritesListEntity item = favoritesList.get(i);
                final VendorItem bean = new VendorItem();
                // store_id fills both the id and the company id.
                bean.setId(item.store_id);
                bean.setCompanyname(item.store_name);
                bean.setCompanyphone(item.store_phone);
                bean.setCompanyaddress(item.area);
                // Every shop from this list is marked with is_agg "2", whatever the reply says.
                bean.setIs_agg("2");
                bean.setCompanyDistance(item.distance);
                bean.setLat(item.lat);
                bean.setLng(item.lng);
                bean.setCompanyId(item.store_id);
                bean.setPic_path(item.store_avatar);
                bean.setRatingScore(item.store_credit);
                bean.setCommentCount(item.store_evaluate_count);
                bean.setPostal(item.postal);
                beans.add(bean);
            }
        } else {
            beans = null;
        }
        return beans;
    }

    @Override
    public void loadFavoriteShop(int type, ObjectListener<FollowItem> listener) {
        // Calls deleteFavoriteStore with the type, and the reply is parsed as FollowItem.
        apiClient.deleteFavoriteStore(type, new ResponseCallback<>(FollowItem.class, listener));
    }

    @Override
    public void setFavoriteShopType(int type) {
        // Overwrites pageSize, which the next page request sends.
        this.pageSize = type;
    }

}
