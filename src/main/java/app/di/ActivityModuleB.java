/*
 * Dagger module that keeps a GoodsOrderView and an Activity. It turns ApiRequests2 into an
 * O2OCheckCmbApi and builds a PayPresenter2 from that callback, an EventBus and the two stored
 * objects.
 */
package app.di;

import android.app.Activity;
import api.ApiRequests2;
import app.api.O2OCheckCmbApi;
import app.api2.CmbPayCallback;
import app.events.CartView;
import app.mvp.view.GoodsOrderView;
import app.shop.PayPresenter2;
import dagger.Module;
import dagger.Provides;
import de.greenrobot.event.EventBus;
import di.scopes.ApplicationScope;

@Module
public class ActivityModuleB {
    GoodsOrderView stateHolder;
    Activity activity;
    /**
     * Nothing is checked here; a null stateHolder or activity is passed as it is into
     * PayPresenter2.
     */
    public ActivityModuleB(GoodsOrderView stateHolder, Activity activity){this.stateHolder = stateHolder; this.activity = activity;}

    @ApplicationScope
    @Provides
    public CmbPayCallback provideData(final ApiRequests2 api){
        return new O2OCheckCmbApi(api);
    }

    @ApplicationScope
    @Provides
    public CartView provideDecorated(final CmbPayCallback callback, final EventBus bus){ return new PayPresenter2(stateHolder, callback, bus, activity); }
}
