package app.inject;

import app.api2.VoidCallback;
import app.di.ReportModule2;
import app.di.ReportModuleCallbackFactory;
import app.di.ReportModuleMarkerFactory;
import app.di.ReportModulePresenterFactory;
import app.events.VendorPresenter;
import app.mvp.view.MarkerView;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.vendor.ui.activity.VendorChoiceShopActivity;
import com.hk.seldeno.vendor.ui.activity.VendorChoiceShopActivity_MembersInjector;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Builds the graph for VendorChoiceShopActivity from a ReportModule2 and an AppComponent; this
 * graph needs no API service.
 */
public final class VendorChoiceShopComponentImpl implements VendorChoiceShopActivityInjector {
  private Provider<EventBus> eventBus;

  private Provider<JsonParser> jsonParser;

  private Provider<MarkerView> markerView;

  private Provider<VoidCallback> voidCallback;

  private Provider<VendorPresenter> presenter;

  private go.e_2<VendorChoiceShopActivity> injector;

  private VendorChoiceShopComponentImpl(VendorChoiceShopComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static VendorChoiceShopComponentBuilder builder() {
    return new VendorChoiceShopComponentBuilder();
  }

  /**
   * All four inputs to the presenter factory have to be assigned first, and in the argument order
   * eventBus, jsonParser, markerView, voidCallback.
   */
  private void initialize(final VendorChoiceShopComponentBuilder builder) {
    this.eventBus = new VendorEventBusProvider(this, builder);
    // The JsonParser here comes from AppComponent.providePreferences, through
    // VendorSessionProvider.
    this.jsonParser = new VendorSessionProvider(this, builder);
    this.markerView = gp.d_2.a(ReportModuleMarkerFactory.create(builder.module));
    this.voidCallback = gp.d_2.a(ReportModuleCallbackFactory.create(builder.module));
    this.presenter = gp.d_2.a(ReportModulePresenterFactory.create(builder.module, eventBus, jsonParser, markerView, voidCallback));
    this.injector = VendorChoiceShopActivity_MembersInjector.create(presenter);
  }

  @Override
  public void inject(VendorChoiceShopActivity activity) {
    injector.a(activity);
  }

  public static final class VendorChoiceShopComponentBuilder {
    private ReportModule2 module;

    AppComponent appComponent;

    private VendorChoiceShopComponentBuilder() {
    }

    /**
     * Both the ReportModule2 and the AppComponent are required; the check names whichever one is
     * missing.
     */
    public VendorChoiceShopActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(ReportModule2.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new VendorChoiceShopComponentImpl(this);
    }

    public VendorChoiceShopComponentBuilder setModule(ReportModule2 module) {
      this.module = gp.k_2.a(module);
      return this;
    }

    public VendorChoiceShopComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = gp.k_2.a(appComponent);
      return this;
    }
  }
}
