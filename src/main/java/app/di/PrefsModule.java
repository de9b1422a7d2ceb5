/*
 * Dagger module for the coupon count. It builds a MyCouponCountApi as the MyCouponCountCallback
 * and combines it with the CountsView kept in its field into a CouponCountPresenter, bound under
 * the FilterView type. The view has no binding, so only this field supplies it.
 */
package app.di;

import api.ApiRequests2;
import app.api.MyCouponCountApi;
import app.api2.MyCouponCountCallback;
import app.events.FilterView;
import app.mvp.view.CountsView;
import app.shop.CouponCountPresenter;
import di.scopes.ApplicationScope;
import dagger.Module;
import dagger.Provides;

@Module
public class PrefsModule {
    CountsView countsView;
    public PrefsModule(CountsView countsView) {
        this.countsView = countsView;
    }


    @ApplicationScope
    @Provides
    public MyCouponCountCallback provideCallback(ApiRequests2 apiRequests2) {
        return new MyCouponCountApi(apiRequests2);
    }

    @ApplicationScope
    @Provides
    public FilterView providePresenter(MyCouponCountCallback myCouponCountCallback) {
        return new CouponCountPresenter(countsView, myCouponCountCallback);
    }
}
