/*
 * Store cart contract: cart and coupon display, count, edit mode, removal, select-all, updates,
 * refresh, coupon hiding, and error, empty and progress states.
 */
package app.mvp.view;

import com.hk.seldeno.entity.ShopCartEntity;
import com.hk.seldeno.entity.ShopCouponInfo;

public interface ShopCartListView extends LifecycleView,  MessageView2 {
    void showCart(ShopCartEntity shopCart);
    void showCoupon(ShopCouponInfo couponInfo);
    void setCount(int costCountNum);
    void setEditMode(boolean selfPayment);
    /**
     * This is the same method as MessageView2.showMessage(int, String); the int is only named
     * storeId here.
     */
    @Override
    void showMessage(int storeId, String messageName);
    void removeCart(ShopCartEntity shopCart);
    void setSelectAll(boolean allSelect);
    void updateCart(ShopCartEntity shopCartEntity);

    void refresh();

    /** The store's coupons are taken. */
    void hideCoupons();

    void showError();
    void showEmpty();

    @Override
    void hideLoading();
    @Override
    void onShow();
    @Override
    void onHide();
    void hideProgress();
}
