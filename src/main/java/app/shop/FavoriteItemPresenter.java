/*
 * Paged loader for favorite items that forwards item actions to the FavoriteCallback api. Only the
 * follow action takes a result callback, FollowCallback, which updates the view at the given
 * position.
 */
package app.shop;

import app.api2.FavoriteCallback;
import app.events.ConcernActivityPresenter;
import app.mvp.view.PositionView;
import com.hk.seldeno.entity.FavoriteJsonItem;

public class FavoriteItemPresenter extends PagedLoader<FavoriteJsonItem> implements ConcernActivityPresenter {
    PositionView view;
    FavoriteCallback api;

    public FavoriteItemPresenter(PositionView view, FavoriteCallback api) {
        super(view, api);
        this.api = api;
        this.view = view;
    }


    @Override
    public void removeItem(String supplierId, String productId, int position) {
        api.removeFavorite(supplierId, productId, position);
    }

    @Override
    public void followItem(int status, int position) {
        // The view is passed twice because FollowCallback needs it as both message and lifecycle
        // view; the position is kept in the callback for the update on success.
        api.loadFavorite(status, new FollowCallback(this, view, view, position));
    }

    @Override
    public void deleteItem(int position) {
        api.setFavoriteType(position);
    }

}
