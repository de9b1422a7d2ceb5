/*
 * Dagger module whose bindings all carry @SessionScope and which holds a CategoryView. From the
 * Context it builds an AreaDataLoader and a SharedPrefsHelper, then feeds both with ApiRequests2
 * into a StoreListPresenter bound as StoreCallback. Last, it builds a NearbyStorePresenter bound
 * as WebView2 from the Context, the stored view and that callback.
 */
package app.di;

import android.content.Context;

import app.api.StoreListPresenter;
import app.api2.StoreCallback;
import com.hk.seldeno.utils.SharedPrefsHelper;
import app.events.WebView2;
import dagger.Module;
import dagger.Provides;
import area.store.AreaDataLoader;
import api.ApiRequests2;
import app.shop.NearbyStorePresenter;
import di.scopes.SessionScope;
import app.mvp.view.CategoryView;

@Module
public class HandlerModule {
    CategoryView config;

    public HandlerModule(CategoryView view) {
        this.config = view;
    }

    @Provides @SessionScope
    public AreaDataLoader provideLogger(Context context){
        return new AreaDataLoader(context);
    }

    @Provides @SessionScope
    public SharedPrefsHelper provideUtils(Context context){
        return new SharedPrefsHelper(context);
    }

    @Provides @SessionScope
    public StoreCallback provideHandler(ApiRequests2 requests, SharedPrefsHelper utils, AreaDataLoader logger){
        return new StoreListPresenter(requests,utils, logger);
    }

    @Provides @SessionScope
    public WebView2 provideHandlerService(Context context, StoreCallback handler){
        return new NearbyStorePresenter(context, config, handler);
    }
}
