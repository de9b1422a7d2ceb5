/*
 * Wires the random-coupon screen. It builds a PromotionAdNavigator from the captured Activity and
 * a SharedPrefsHelper from a Context. It builds a CouponApi from ApiRequests2 plus that helper,
 * and a RandomCouponPresenter joining the captured CouponListView with the coupon callback. The
 * view and activity come only from the constructor; neither is offered as a binding.
 */
package app.di;

import android.app.Activity;
import android.content.Context;

import api.ApiRequests2;
import app.api.CouponApi;
import app.api2.RandomCouponCallback;
import app.events.ShareView;
import app.mvp.view.CouponListView;
import app.promotion.PromotionAdNavigator;
import app.shop.RandomCouponPresenter;
import com.hk.seldeno.utils.SharedPrefsHelper;
import dagger.Module;
import dagger.Provides;
import di.scopes.ApplicationScope;

@Module
public class ScreenModule {
    CouponListView scope;
    Activity activity;

    public ScreenModule(CouponListView scope, Activity activity) {
        this.scope = scope;
        this.activity = activity;
    }

    /**
     * Uses the activity field rather than an injected Context, so the navigator depends on
     * whatever the constructor received.
     */
    @Provides
    @ApplicationScope
    public PromotionAdNavigator provideHelper() {
        return new PromotionAdNavigator(activity);
    }

    @Provides
    @ApplicationScope
    public SharedPrefsHelper provideUtils(Context context) {
        return new SharedPrefsHelper(context);
    }

    @Provides
    @ApplicationScope
    public RandomCouponCallback provideRequest(ApiRequests2 requests, SharedPrefsHelper spHelper) {
        return new CouponApi(requests, spHelper);
    }

    @Provides
    @ApplicationScope
    public ShareView provideClient(RandomCouponCallback request) {
        return new RandomCouponPresenter(scope, request);
    }

}
