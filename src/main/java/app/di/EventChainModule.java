/*
 * Dagger module for a shopping-cart screen: it returns the ShopCartListView given at construction,
 * builds an HttpRequestAdapter from ApiRequests2 and an EventBus, and joins adapter and view into
 * a ShopCartPresenter.
 */
package app.di;

import app.api.HttpRequestAdapter;
import app.mvp.view.ShopCartListView;
import app.shop.ShopCartPresenter;
import api.ApiRequests2;
import de.greenrobot.event.EventBus;
import di.scopes.ApplicationScope;
import dagger.Module;
import dagger.Provides;

@Module
public class EventChainModule {
    private ShopCartListView instance;
    public EventChainModule(ShopCartListView instance){
        this.instance = instance;
    }
    @Provides
    @ApplicationScope
    public ShopCartListView provideEventBv(){
        // Always the constructor argument; this class never replaces it.
        return instance;
    }
    @Provides
    @ApplicationScope
    public HttpRequestAdapter provideEventBt(final ApiRequests2 apiRequestInterface, EventBus eventBus){
        return new HttpRequestAdapter(apiRequestInterface,eventBus);
    }
    @Provides
    @ApplicationScope
    public ShopCartPresenter provideEventBu(HttpRequestAdapter requestAdapter,ShopCartListView shopCartListView){
        return new ShopCartPresenter(requestAdapter,shopCartListView);
    }
}
