/*
 * Paged FavoriteJsonItem list, but loadFavorite reports FollowItem objects through its listener;
 * removeFavorite takes user and goods ids plus an int position.
 */
package app.api2;

import com.hk.seldeno.entity.FavoriteJsonItem;
import com.hk.seldeno.entity.FollowItem;
import listener.ObjectListener;

public interface FavoriteCallback extends ListCallback<FavoriteJsonItem> {
    public void setFavoriteType(int type);
    public void loadFavorite(int page, ObjectListener<FollowItem> listener);
    public void removeFavorite(String userId, String goodsId, int position);
}
