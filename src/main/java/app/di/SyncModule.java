/*
 * Dagger module for shipping addresses. It keeps a CountRefreshView from its constructor without
 * binding it, and wraps ApiRequests2 in a ShippingAddressRequest bound as ShippingAddressCallback.
 * It builds each ShippingAddressPresenter from the stored view and that callback.
 */
package app.di;

import api.ApiRequests2;
import app.api.ShippingAddressRequest;
import app.api2.ShippingAddressCallback;
import app.mvp.view.CountRefreshView;
import app.shop.ShippingAddressPresenter;
import dagger.Module;
import dagger.Provides;
import di.scopes.ApplicationScope;

@Module
public class SyncModule {
  CountRefreshView settings;

  public SyncModule(CountRefreshView settings) {
    this.settings = settings;
  }

  @ApplicationScope
  @Provides
  public ShippingAddressPresenter provideMerged(ShippingAddressCallback shippingAddressService) {
    return new ShippingAddressPresenter(settings, shippingAddressService);
  }

  @ApplicationScope
  @Provides
  public ShippingAddressCallback provideAdapter(ApiRequests2 apiRequests) {
    return new ShippingAddressRequest(apiRequests);
  }
}
