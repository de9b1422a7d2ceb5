/*
 * Builds the presenter for a VendorChoiceShopActivity. build() needs a ReportModule2 and an
 * AppComponent. initialize() takes an EventBus and a JsonParser from the AppComponent, makes a
 * MarkerView and a VoidCallback from the module alone, and combines all four into a cached
 * VendorPresenter. inject() hands the activity to a members injector that takes only that
 * presenter provider.
 */
package app.inject;

import app.api2.VoidCallback;
import app.di.ReportModule2;
import app.di.ReportBwFactory;
import app.di.ReportCaFactory;
import app.di.ReportCdFactory;
import app.events.VendorPresenter;
import app.mvp.view.MarkerView;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.vendor.ui.activity.VendorChoiceShopActivity;
import com.hk.seldeno.vendor.ui.activity.VendorChoiceShopActivityMembersInjector;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class VendorChoiceShopComponentImpl implements VendorChoiceShopActivityInjector {
  private Provider<EventBus> eventBus;

  private Provider<JsonParser> jsonParser;

  private Provider<MarkerView> markerView;

  private Provider<VoidCallback> voidCallback;

  private Provider<VendorPresenter> presenter;

  private dagger.MembersInjector<VendorChoiceShopActivity> injector;

  private VendorChoiceShopComponentImpl(VendorChoiceShopComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static VendorChoiceShopComponentBuilder builder() {
    return new VendorChoiceShopComponentBuilder();
  }

  /**
   * All four providers must be assigned before the presenter factory receives them. Among those
   * four, order is free since none feeds another.
   */
  private void initialize(final VendorChoiceShopComponentBuilder builder) {
    this.eventBus = new VendorEventBusProvider(this, builder);
    this.jsonParser = new VendorSessionProvider(this, builder);
    this.markerView = dagger.internal.DoubleCheck.provider(ReportCaFactory.create(builder.module));
    this.voidCallback = dagger.internal.DoubleCheck.provider(ReportBwFactory.create(builder.module));
    // DoubleCheck makes one VendorPresenter per component, while the EventBus and JsonParser
    // inside it come from uncached providers that ask the AppComponent.
    this.presenter = dagger.internal.DoubleCheck.provider(ReportCdFactory.create(builder.module, eventBus, jsonParser, markerView, voidCallback));
    this.injector = VendorChoiceShopActivityMembersInjector.create(presenter);
  }

  @Override
  public void inject(VendorChoiceShopActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class VendorChoiceShopComponentBuilder {
    private ReportModule2 module;

    AppComponent appComponent;

    private VendorChoiceShopComponentBuilder() {
    }

    public VendorChoiceShopActivityInjector build() {
      // An unset module or AppComponent stops construction with an IllegalStateException naming
      // that class, with the module checked first.
      if (module == null) {
        throw new IllegalStateException(ReportModule2.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new VendorChoiceShopComponentImpl(this);
    }

    public VendorChoiceShopComponentBuilder setModule(ReportModule2 module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public VendorChoiceShopComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
