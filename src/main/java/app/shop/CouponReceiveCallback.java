/*
 * Runs when a coupon claim started by CouponListPresenter2.receiveCoupon succeeds with an empty
 * body. It logs the coupon id under the presenter's tag, passes the list position and coupon id to
 * the view's setCounts, and posts a CodeEvent with the coupon id.
 */
package app.shop;

import com.hk.seldeno.utils.Debug;

import app.event.CodeEvent;
import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;

import callback.EmptyHandler;

class CouponReceiveCallback
        extends EmptyHandler {
    final CouponListPresenter2 owner;
    final int couponId;
    final int position;

    CouponReceiveCallback(CouponListPresenter2 owner,
                                 MessageView2 messageView,
                                 LifecycleView lifecycle,
                                 int couponId,
                                 int position) {
        super(messageView, lifecycle);
        this.owner = owner;
        this.couponId = couponId;
        this.position = position;
    }

    @Override
    public void onSuccess() {
        Debug.li(owner.getTag(), "优惠券" + couponId + "领取成功");
        owner.view.setCounts(position, couponId);
        owner.eventBus.post(new CodeEvent(couponId));
    }
}
