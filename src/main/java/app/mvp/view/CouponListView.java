package app.mvp.view;

import com.hk.seldeno.entity.CouponItem;
import com.hk.seldeno.entity.PromotionAd;

import java.util.List;

/**
 * Coupon list screen contract with ads above the coupons.
 */
public interface CouponListView extends LifecycleView, MessageView2 {
    void showPromotionAds(List<PromotionAd> promotionAds);
    void showCoupons(List<CouponItem.DataEntity> coupons);

    /**
     * Shows the coupon gift entrance when true and hides it when false.
     */
    void setRefreshing(boolean refresh);
}
