/*
 * Dagger module for coupon selection: it builds a CouponUseRequest over ApiRequests2 as the
 * CouponActionCallback, and a CouponSelectPresenter from the stored CouponListPageView, that
 * callback and an EventBus.
 */
package app.di;

import api.ApiRequests2;
import app.api.CouponUseRequest;
import app.api2.CouponActionCallback;
import app.events.TabView;
import app.mvp.view.CouponListPageView;
import app.shop.CouponSelectPresenter;
import de.greenrobot.event.EventBus;
import di.scopes.ApplicationScope;
import dagger.Module;
import dagger.Provides;

@Module
public class EventModule4 {
    /**
     * Package-private page view set once in the constructor and read only by provideEventBy.
     */
    CouponListPageView instance;
    public EventModule4(CouponListPageView instance) {
        this.instance = instance;
    }
    @Provides
    @ApplicationScope
    public CouponActionCallback provideEventBv(ApiRequests2 apiRequestInterface) {
        return new CouponUseRequest(apiRequestInterface);
    }

    @Provides @ApplicationScope
    public TabView provideEventBy(CouponActionCallback couponActionCallback,EventBus eventBus) {
        return new CouponSelectPresenter(instance,couponActionCallback,eventBus);
    }

}
