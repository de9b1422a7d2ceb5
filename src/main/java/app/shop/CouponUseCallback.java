/*
 * Success handler for a coupon request started by CouponSelectPresenter.loadCoupons. It passes the
 * list position and coupon id to the view's setRange and posts a CodeEvent with the id. The id is
 * held in the field named useCount.
 */
package app.shop;

import app.event.CodeEvent;
import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;

import callback.EmptyHandler;

class CouponUseCallback
        extends EmptyHandler {
    final CouponSelectPresenter owner;
    final int couponIndex;
    final int useCount;

    CouponUseCallback(CouponSelectPresenter owner,
                             MessageView2 message,
                             LifecycleView lifecycle,
                             int position,
                             int id) {
        super(message, lifecycle);
        this.owner = owner;
        couponIndex = position;
        useCount = id;
    }

    @Override
    public void onSuccess() {
        owner.view.setRange(couponIndex, useCount);
        owner.eventBus.post(new CodeEvent(useCount));
    }
}
