/*
 * Store detail list view: detail bean, name and mobile, refresh, follow and unfollow, share
 * dialog, and store-empty, error, progress and unfollowed calls.
 */
package app.mvp.view;

import com.hk.seldeno.entity.StoreDetailEntity;

public interface StoreDetailView extends ListView2 {
    void showStoreDetail(StoreDetailEntity.DataBean mDataBean);
    void showStoreInfo(String storeName, String storeMobile);

    void refresh();
    void followStore();
    void unfollowStore();

    void showShareDialog();
    void showStoreEmpty();

    void showError();
    void hideProgress();

    void showUnfollowed();
}
