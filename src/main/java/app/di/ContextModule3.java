/*
 * Dagger module for a coupon list screen. It builds a SharedPrefsHelper from a Context, a
 * CouponListRequest from ApiRequests2 plus that helper, and a CouponListPresenter2 from the stored
 * CountsSetView, the callback and an EventBus.
 */
package app.di;

import android.content.Context;

import app.api.CouponListRequest;
import app.api2.CouponCallback;
import app.events.BannerView;
import app.mvp.view.CountsSetView;
import app.shop.CouponListPresenter2;
import com.hk.seldeno.utils.SharedPrefsHelper;
import de.greenrobot.event.EventBus;
import api.ApiRequests2;
import di.scopes.ApplicationScope;
import dagger.Module;
import dagger.Provides;

@Module
public class ContextModule3 {
    /**
     * Package-private view captured at construction and used by provideContextBx; this class never
     * reassigns it.
     */
    CountsSetView instance;

    public ContextModule3(CountsSetView instance) {
        this.instance = instance;
    }
    @Provides @ApplicationScope
    SharedPrefsHelper provideContextAh(Context context) {
        return new SharedPrefsHelper(context);
    }

    @Provides
    @ApplicationScope
    CouponCallback provideContextBu(ApiRequests2 apiRequestInterface, SharedPrefsHelper sharedPrefsHelper) {
        return new CouponListRequest(apiRequestInterface,sharedPrefsHelper );
    }
    @Provides
    @ApplicationScope
    BannerView provideContextBx(CouponCallback couponCallback,EventBus eventBus) {
        return new CouponListPresenter2(instance,couponCallback,eventBus );
    }
}
