/*
 * Coupon view contract covering promotion ads, text, coupon summary and detail, two visibility
 * toggles and the coupon list.
 */
package app.mvp.view;

import com.hk.seldeno.entity.CouponItem;
import com.hk.seldeno.entity.PromotionAd;

import java.util.List;

public interface CouponView extends LifecycleView, MessageView2 {
    void showPromotionAds(List<PromotionAd> promotionAds);
    void showText(String text);
    void showCouponInfo(String couponName, String daysLater2BeExpired, String couponPrice, String expireDate);
    /**
     * Every argument is a string except couponTagResId, which is an int.
     */
    void showCouponDetail(String couponName, String singleCostMoneyStr, String couponTypeStr, String useRange, String couponRemark, String couponType, String couponValue, int couponTagResId);

    void setEmptyVisible(boolean visible);
    void setVisible(boolean visible);

    void showCoupons(List<CouponItem.DataEntity> couponItemList);

    /**
     * Overloads the inherited showMessage(int, String), so an implementer supplies both.
     */
    void showMessage(String msg);
}
