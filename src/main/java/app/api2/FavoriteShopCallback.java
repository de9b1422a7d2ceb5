/*
 * Same shape as FavoriteCallback but for FavoriteShopJsonItem: a type setter, a paged load
 * reporting FollowItem objects, and removal by user id, shop id and position.
 */
package app.api2;

import com.hk.seldeno.entity.FavoriteShopJsonItem;
import com.hk.seldeno.entity.FollowItem;
import listener.ObjectListener;

public interface FavoriteShopCallback extends ListCallback<FavoriteShopJsonItem> {
    public void setFavoriteShopType(int type);
    public void loadFavoriteShop(int page, ObjectListener<FollowItem> listener);
    public void removeFavoriteShop(String userId, String shopId, int position);
}
