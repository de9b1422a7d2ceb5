/*
 * Paged loader for favorite shops that forwards remove, follow and delete actions to the
 * FavoriteShopCallback api. A follow request reports back through FavoriteShopFollowCallback,
 * which updates and refreshes the StatusView.
 */
package app.shop;

import app.api2.FavoriteShopCallback;
import app.events.ConcernVendorPresenter;
import app.mvp.view.StatusView;
import com.hk.seldeno.entity.FavoriteShopJsonItem;

public class FavoriteShopPresenter extends PagedLoader<FavoriteShopJsonItem> implements ConcernVendorPresenter {
    StatusView view;
    FavoriteShopCallback api;

    public FavoriteShopPresenter(StatusView view, FavoriteShopCallback api) {
        super(view, api);
        this.api = api;
        this.view = view;
    }

    @Override
    public void removeShop(String supplierId, String storeId, int type) {
        api.removeFavoriteShop(supplierId, storeId, type);
    }

    @Override
    public void followShop(int position, int newStatus) {
        // position goes to the api, while newStatus goes to the callback, which later passes it to
        // view.setStatus.
        api.loadFavoriteShop(position, new FavoriteShopFollowCallback(this, view, view, newStatus));
    }

    @Override
    public void deleteShop(int position) {
        api.setFavoriteShopType(position);
    }


}
