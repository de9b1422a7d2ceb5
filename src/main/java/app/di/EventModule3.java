/*
 * Dagger module for the vendor screen. It keeps a PayInfoView and an Activity from its constructor
 * without binding either of them. It passes both into each VendorPresenter it builds, together
 * with the injected VendorCallback and EventBus.
 */
package app.di;

import android.app.Activity;

import api.ApiRequests2;
import app.api.VendorInfoRequest;
import app.api2.VendorCallback;
import app.shop.VendorPresenter;
import app.mvp.view.PayInfoView;
import dagger.Module;
import dagger.Provides;
import de.greenrobot.event.EventBus;
import di.scopes.ApplicationScope;

@Module
public class EventModule3 {
  Activity activity;

  PayInfoView config;

  public EventModule3(PayInfoView config, Activity activity) {
    this.config = config;
    this.activity = activity;
  }

  @ApplicationScope
  @Provides
  public VendorPresenter provideMerged(VendorCallback vendorService, EventBus eventBus) {
    return new VendorPresenter(config, vendorService, eventBus, activity);
  }

  @ApplicationScope
  @Provides
  public VendorCallback provideAdapter(ApiRequests2 apiRequests) {
    return new VendorInfoRequest(apiRequests);
  }
}
