/*
 * Wires the shop list under session scope. provideRequest builds a ShopListApi over ApiRequests2.
 * provideHandler wraps that callback with the captured BlankView in a MallShopPresenter exposed as
 * TipView.
 */
package app.di;

import api.ApiRequests2;
import app.api.ShopListApi;
import app.api2.MallShopCallback;
import app.events.TipView;
import app.mvp.view.BlankView;
import app.shop.MallShopPresenter;
import dagger.Module;
import dagger.Provides;
import di.scopes.SessionScope;

@Module
public class ReceiverModule {
    BlankView settings;

    public ReceiverModule(BlankView settings) {
        this.settings = settings;
    }

    @Provides
    @SessionScope
    public MallShopCallback provideRequest(ApiRequests2 requests) {
        return new ShopListApi(requests);
    }

    @Provides
    @SessionScope
    public TipView provideHandler(MallShopCallback request) {
        return new MallShopPresenter(settings, request);
    }

}
