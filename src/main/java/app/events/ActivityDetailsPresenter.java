/*
 * Contract only, with no behaviour: the detail page calls these in answer to user actions. The
 * methods taking a position address one row of the cart shown on the page. getItemCount returns
 * that row's count as text for display, and goToSubmit needs a Context to leave the page.
 */
package app.events;

import android.content.Context;
import android.os.Bundle;

/**
 * The goods detail presenter: the goods, its store, favourite, sharing and the cart on the page.
 */
public interface ActivityDetailsPresenter {
    void loadArguments(Bundle b);
    void loadGoodsDetail();
    void checkFavorite();
    void toggleFavorite();
    void shareGoods();
    void callStore();
    void messageStore();
    void shareGoodsInfo();
    /**
     * The flag chooses between adding to the cart and the other buy path; the implementation
     * decides what each means.
     */
    void buyGoods(boolean addToCart);
    void openStore();
    void openEvaluations();
    void openStoreMap();
    void showActivities();
    void resumePendingAction();
    void removeSelectedItems();
    void increaseItemCount(int position);
    void decreaseItemCount(int position);
    void addCurrentGoodsToCart();
    void decreaseCurrentGoodsCount();
    void openCoupons();
    void removeCartItem(int position);
    void toggleItemSelected(int position);
    String getItemCount(int position);
    void refreshCartCount();
    void syncCartToServer();
    void submitCoupon(String addCoupon);
    void goToSubmit(Context context);
    void toggleSelectAll();
}
