/*
 * Wires order payment. It binds a SharedPrefsHelper built from a Context, the captured
 * MallOrderDetailView, and an OrderPayApi built from ApiRequests2 and that helper. It also binds a
 * CheckoutPresenter joining the view with the payment callback, returned as CouponView.
 */
package app.di;

import android.content.Context;

import com.hk.seldeno.utils.SharedPrefsHelper;

import api.ApiRequests2;
import app.api.OrderPayApi;
import app.api2.MallPayCallback;
import app.events.CouponView;
import app.mvp.view.MallOrderDetailView;
import app.shop.CheckoutPresenter;
import dagger.Module;
import dagger.Provides;
import di.scopes.ApplicationScope;

@Module
public class ServiceModule {
    private MallOrderDetailView config;

    public ServiceModule(MallOrderDetailView config) {
        this.config = config;
    }

    @Provides
    @ApplicationScope
    public SharedPrefsHelper provideUtils(Context context) {
        return new SharedPrefsHelper(context);
    }

    @Provides
    @ApplicationScope
    public MallOrderDetailView getConfig() {
        return config;
    }

    @Provides
    @ApplicationScope
    public MallPayCallback provideRequest(ApiRequests2 requests, SharedPrefsHelper spHelper) {
        return new OrderPayApi(requests, spHelper);
    }

    /**
     * Takes the view as a parameter, so the graph supplies it through getConfig's binding rather
     * than this method reading the field.
     */
    @Provides
    @ApplicationScope
    public CouponView provideClient(MallOrderDetailView c, MallPayCallback request) {
        return new CheckoutPresenter(c, request);
    }

}
