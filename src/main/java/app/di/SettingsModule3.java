/*
 * Dagger module holding a GoodsDetailView. It builds a CartBadge from a Context, exposes the
 * stored view, combines ApiRequests2, that badge and an EventBus into a GoodsDetailApi, and turns
 * an injected view and callback into a GoodsDetailPresenter2 bound as GoodsDetailPresenter.
 */
package app.di;

import android.content.Context;
import api.ApiRequests2;
import app.api.GoodsDetailApi;
import app.api2.DistributionCallback;
import app.events.GoodsDetailPresenter;
import app.mvp.view.GoodsDetailView;
import app.promotion.CartBadge;
import app.shop.GoodsDetailPresenter2;
import dagger.Module;
import dagger.Provides;
import de.greenrobot.event.EventBus;
import di.scopes.ApplicationScope;

@Module
public class SettingsModule3 {
    private GoodsDetailView prefs;
    public SettingsModule3(GoodsDetailView prefs){ this.prefs = prefs;}

    @ApplicationScope
    @Provides
    public CartBadge provideWrapper(final Context context){
        return new CartBadge(context);
    }

    @ApplicationScope
    @Provides
    public GoodsDetailView getPrefs(){
        return prefs;
    }

    @ApplicationScope
    @Provides
    public DistributionCallback provideData(final ApiRequests2 api, final CartBadge wrapper, final EventBus bus){
        return new GoodsDetailApi(api, wrapper, bus);
    }

    @ApplicationScope
    @Provides
    public GoodsDetailPresenter provideDecorated(final GoodsDetailView prefs, final DistributionCallback callback){ return new GoodsDetailPresenter2(prefs, callback); }
}
