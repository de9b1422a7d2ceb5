/*
 * Order confirmation contract: total and pay amounts as floats, coupon count and coupons, address,
 * store cart lists, pay type, refresh and page finishing.
 */
package app.mvp.view;

import com.hk.seldeno.entity.Address;
import com.hk.seldeno.entity.CouponItem;
import com.hk.seldeno.entity.MallOrderConfirm;

import java.util.ArrayList;
import java.util.List;

public interface MallOrderConfirmView extends LifecycleView, MessageView2 {
    void dismissLoading();
    void showTotalPrice(float totalPrice);
    void showCouponCount(int couponCount);
    void showAddress(Address address);
    void showPayAmount(String title, float totalPrice, boolean amountChanged);
    /**
     * Passes string ids for a store and a coupon together with an ArrayList of coupons.
     */
    void showCoupons(String storeId, String couponId, ArrayList<CouponItem.DataEntity> coupons);
    void showStoreCarts(List<MallOrderConfirm.DataBean.StoreCartListBean> storeCarts);
    void refresh();
    void setPayType(int payType);

    void finishPage();
}
