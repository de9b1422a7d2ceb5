/*
 * Dagger module for the coupon list. It builds a CouponListApi as the CouponListCallback and
 * combines it with the StubView kept in its field into a CouponListPresenter, which is bound under
 * the SortView type.
 */
package app.di;

import api.ApiRequests2;
import app.api.CouponListApi;
import app.api2.CouponListCallback;
import app.events.SortView;
import app.mvp.view.StubView;
import app.shop.CouponListPresenter;
import di.scopes.ApplicationScope;
import dagger.Module;
import dagger.Provides;

@Module
public class MediaModule {
    StubView stubView;
    public MediaModule(StubView stubView) {
        this.stubView = stubView;
    }

    @ApplicationScope
    @Provides
    public CouponListCallback provideCallback(ApiRequests2 apiRequests2) {
        return new CouponListApi(apiRequests2);
    }

    @ApplicationScope
    @Provides
    public SortView providePresenter(CouponListCallback couponListCallback) {
        return new CouponListPresenter(stubView, couponListCallback);
    }
}
