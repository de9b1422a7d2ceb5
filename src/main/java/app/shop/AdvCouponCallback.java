/*
 * Handles the reply to the extra ad-coupon request sent by
 * RandomCouponPresenter.loadRandomCoupons. It passes the ads to the presenter's view, stores the
 * coupons on the presenter and tells the view whether any coupons exist.
 */
package app.shop;

import com.hk.seldeno.entity.RandAdvCouponItem;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;

import callback.BaseCallback;
import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;

class AdvCouponCallback extends BaseCallback<RandAdvCouponItem> {
    final RandomCouponPresenter presenter;

    AdvCouponCallback(RandomCouponPresenter presenter, MessageView2 messageView, LifecycleView lifecycleView) {
        super(messageView, lifecycleView);
        this.presenter = presenter;
    }

    @Override
    public void handleResult(RandAdvCouponItem randAdvCouponItem) {
        // A null reply or null data only logs a message, so the presenter's coupons and the view
        // stay as they were.
        if (randAdvCouponItem == null || randAdvCouponItem.data == null) {
            Debug.li(ImageUtils.logTag(), "没有广告和优惠券");
            return;
        }
        this.presenter.view.showPromotionAds(randAdvCouponItem.data.advs);
        this.presenter.coupons = randAdvCouponItem.data.coupons;
        // setRefreshing gets true only for a non-null, non-empty coupon list, and gets false when
        // the list is missing.
        this.presenter.view.setRefreshing(this.presenter.coupons != null && !this.presenter.coupons.isEmpty());
    }
}
