/*
 * Wires VendorOnlineRechargeActivity. ListModule supplies a BaseView and, from the ApiRequests2
 * held by AppComponent, a MarkerCallback, and it combines the two into a
 * VendorOnlineRechargePresenter. The EventBus also comes from AppComponent, but here it goes only
 * to the activity's members injector and not to the presenter. Use builder(), set the module and
 * the AppComponent, then call build(). The view, callback and presenter are cached for the life of
 * each component instance.
 */
package app.inject;

import app.api2.MarkerCallback;
import app.di.BaseViewFactory;
import app.di.VendorOnlineRechargePresenterFactory;
import app.di.ListByFactory;
import app.di.ListModule;
import app.events.VendorOnlineRechargePresenter;
import app.mvp.view.BaseView;
import api.ApiRequests2;
import com.hk.seldeno.vendor.ui.activity.VendorOnlineRechargeActivity;
import com.hk.seldeno.vendor.ui.activity.VendorOnlineRechargeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class VendorOnlineRechargeComponent implements VendorOnlineRechargeActivityInjector {
  private Provider<EventBus> eventBusProvider;

  private Provider<BaseView> serviceProvider;

  private Provider<ApiRequests2> apiProvider;

  private Provider<MarkerCallback> repositoryProvider;

  private Provider<VendorOnlineRechargePresenter> presenterProvider;

  private MembersInjector<VendorOnlineRechargeActivity> vendorOnlineRechargeActivityMembersInjector;

  private VendorOnlineRechargeComponent(VendorOnlineRechargeComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static VendorOnlineRechargeComponentBuilder builder() {
    return new VendorOnlineRechargeComponentBuilder();
  }

  private void initialize(final VendorOnlineRechargeComponentBuilder builder) {

    // Left uncached, so every read returns whatever AppComponent.provideEventBus gives at that
    // moment.
    this.eventBusProvider = new VendorOnlineRechargeEventBusFactory(this, builder);

    // The first get() creates the view through the module and later calls reuse it.
    this.serviceProvider =
        DoubleCheck.provider(BaseViewFactory.create(builder.module));

    // Must be assigned before repositoryProvider because ListByFactory keeps the provider
    // reference passed to it.
    this.apiProvider = new VendorOnlineRechargeApiServiceFactory(this, builder);

    this.repositoryProvider =
        DoubleCheck.provider(
            ListByFactory.create(builder.module, apiProvider));

    // The presenter factory captures serviceProvider and repositoryProvider, so both must already
    // be assigned here.
    this.presenterProvider =
        DoubleCheck.provider(
            VendorOnlineRechargePresenterFactory.create(builder.module, serviceProvider, repositoryProvider));

    this.vendorOnlineRechargeActivityMembersInjector =
        VendorOnlineRechargeActivity_MembersInjector.create(eventBusProvider, presenterProvider);
  }

  @Override
  public void inject(VendorOnlineRechargeActivity activity) {
    vendorOnlineRechargeActivityMembersInjector.injectMembers(activity);
  }

  public static final class VendorOnlineRechargeComponentBuilder {
    private ListModule module;

    AppComponent appComponent;

    private VendorOnlineRechargeComponentBuilder() {}

    /**
     * The module is checked first; with neither value set the exception message reads
     * "app.di.ListModule must be set".
     */
    public VendorOnlineRechargeActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(ListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new VendorOnlineRechargeComponent(this);
    }

    /**
     * Null fails here with NullPointerException, so a missing module can only mean the setter was
     * never called.
     */
    public VendorOnlineRechargeComponentBuilder setModule(ListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public VendorOnlineRechargeComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
