package app.events;

import app.enums.FavoriteType;

/**
 * List-loading contract with search, select and remove by string, and showing items for a
 * FavoriteType.
 */
public interface ProductView extends ListPresenter {
    void search(String str);
    void select(String str);
    void showItems(FavoriteType favoriteType);
    void remove(String str);
}
