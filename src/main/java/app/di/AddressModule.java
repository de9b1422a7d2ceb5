/*
 * Binds AddressApi over ApiRequests2 as AddressCallback and builds AddressPresenter from the view
 * given at construction, the callback and the EventBus.
 */
package app.di;

import api.ApiRequests2;
import app.api.AddressApi;
import app.api2.AddressCallback;
import app.mvp.view.AddressView;
import app.shop.AddressPresenter;
import dagger.Module;
import dagger.Provides;
import de.greenrobot.event.EventBus;
import di.scopes.ApplicationScope;

@Module
public class AddressModule {
    /**
     * Package-private and read directly by provideService, not exposed as a binding of its own.
     */
    AddressView view;

    public AddressModule(AddressView view) {
        this.view = view;

    }

    @ApplicationScope
    @Provides
    public AddressCallback provideCallback(ApiRequests2 apiRequests) {
        return new AddressApi(apiRequests);
    }

    @ApplicationScope
    @Provides
    public AddressPresenter provideService(AddressCallback callback, EventBus eventBus) {
        return new AddressPresenter(this.view, callback, eventBus);
    }

}
