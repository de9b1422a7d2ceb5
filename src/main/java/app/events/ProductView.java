package app.events;

import app.enums.FavoriteType;

/**
 * Product list view with stock, name, price and favorite state.
 */
public interface ProductView extends ListPresenter {
    void setProductStock(String str);
    void setProductName(String str);
    void setFavorite(FavoriteType favoriteType);
    void setProductPrice(String str);
}
