/*
 * Paged coupon-list presenter that turns view actions into calls on a CouponCallback. Use place,
 * filter type and query tag are forwarded as request settings. Claiming a coupon goes through a
 * CouponReceiveCallback, which reads this presenter's view, event bus and getTag after the claim
 * succeeds.
 */
package app.shop;

import com.hk.seldeno.entity.CouponItem;

import app.api2.CouponCallback;
import app.enums.BusinessType;
import app.enums.ShopFilterType;
import app.events.BannerView;
import app.mvp.view.CountsSetView;

import de.greenrobot.event.EventBus;

public class CouponListPresenter2
        extends PagedLoader<CouponItem>
        implements BannerView {
    CountsSetView view;
    CouponCallback api;
    EventBus eventBus;

    public CouponListPresenter2(CountsSetView view,
                                CouponCallback api,
                                EventBus eventBus) {
        super(view, api);
        this.view = view;
        this.api = api;
        this.eventBus = eventBus;
    }

    @Override
    public void setUsePlace(BusinessType usePlace) {
        api.queryCouponList(usePlace);
    }

    @Override
    public void setFilterType(ShopFilterType listType) {
        api.queryCouponByAddress(listType);
    }

    @Override
    public void receiveCoupon(int position, int couponId, String uCode) {
        api.loadCouponByCode(couponId, uCode,
                new CouponReceiveCallback(this, view, view, couponId, position));
    }

    @Override
    public void setQuery(String tag) {
        api.selectCoupon(tag);
    }

    /**
     * Used as the log tag by CouponReceiveCallback; it is the runtime class's simple name, so a
     * subclass logs under its own name.
     */
    public String getTag() {
        return getClass().getSimpleName();
    }
}
