/*
 * Dagger module that keeps a CouponView and an Activity. It builds a PromotionAdNavigator from the
 * Activity and a SharedPrefsHelper from the Context, and exposes the CouponView as a binding. It
 * binds RandomCouponApi to a PayCouponApi built on ApiRequests2 and that helper, and builds a
 * PaySuccessPresenter, bound as ScanView, from the CouponView binding and that API.
 */
package app.di;

import android.app.Activity;
import android.content.Context;

import app.api.PayCouponApi;
import app.api2.RandomCouponApi;
import com.hk.seldeno.utils.SharedPrefsHelper;
import app.events.ScanView;
import dagger.Module;
import dagger.Provides;
import app.promotion.PromotionAdNavigator;
import api.ApiRequests2;
import app.shop.PaySuccessPresenter;
import di.scopes.ApplicationScope;
import app.mvp.view.CouponView;

@Module
public class ViewModule {
    private CouponView storage;
    Activity activity;

    public ViewModule(CouponView storage, Activity activity) {
        super();
        this.storage = storage;
        this.activity = activity;
    }

    @Provides @ApplicationScope
    public PromotionAdNavigator provideView(){
        return new PromotionAdNavigator(activity);
    }

    @Provides @ApplicationScope
    public SharedPrefsHelper provideUtils(Context context){
        return new SharedPrefsHelper(context);
    }
    @Provides @ApplicationScope
    public CouponView provideStorage(){
        return storage;
    }
    @Provides @ApplicationScope
    public RandomCouponApi provideRepository(ApiRequests2 requests, SharedPrefsHelper utils){
        return new PayCouponApi(requests,utils);
    }

    /**
     * The storage parameter shadows the field, so the presenter gets the CouponView binding, which
     * in this module is provideStorage's value.
     */
    @Provides @ApplicationScope
    public ScanView provideService(CouponView storage, RandomCouponApi api){
        return new PaySuccessPresenter(storage,api);
    }

}
