package app.events;

import app.enums.FavoriteType;

/**
 * Detail screen view with title, messages and favorite state.
 */
public interface DetailView {
    void showDetail();
    void hideDetail();
    void refreshDetail();
    void clearDetail();
    void showDetailMessage(String str);
    void showDetailError(String str);
    void setTitle(String str);
    void setFavorite(FavoriteType favoriteType);
}
