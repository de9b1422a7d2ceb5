/*
 * Cart presenter contract: position arguments index the shown cart rows, and getGoodsNum returns a
 * row's count as text. loadSelectedGoods takes all selected goods as one string.
 */
package app.events;

import android.content.Context;

/**
 * The shop cart presenter: the cart's goods, their counts and coupons.
 */
public interface GoodsNumProvider {
    void toggleSelectAll();
    void takeCoupons();
    void loadCoupons(int type);
    void loadCart(int id);
    void clearCart();
    void toggleItem(int position);
    void decreaseCount(int position);
    void removeItem(int position);
    void increaseCount(int position);
    String getGoodsNum(int position);
    void loadSelectedGoods(String goods);
    void goToSubmit(Context context, String shopId);
}
