/*
 * Wires VendorSettingActivity. VendorSettingModule supplies an OrderDetailView and, from the
 * ApiRequests2 held by AppComponent, a StoreSettingApi, and it combines the two into a VendorApi
 * presenter. The members injector then gives the activity that presenter, the AppComponent
 * EventBus and the AppComponent LoginManager. Use builder(), set both values, then call build().
 * The view, callback and presenter are built on first use and kept per component, while the bus
 * and the account are fetched from AppComponent on each read.
 */
package app.inject;

import app.api2.StoreSettingApi;
import app.di.VendorApiFactory;
import app.di.VendorSettingCallbackFactory;
import app.di.OrderDetailViewFactory;
import app.di.VendorSettingModule;
import app.events.VendorApi;
import app.mvp.view.OrderDetailView;
import api.ApiRequests2;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.vendor.ui.activity.VendorSettingActivity;
import com.hk.seldeno.vendor.ui.activity.VendorSettingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class VendorSettingComponent implements VendorSettingActivityInjector {
  private Provider<OrderDetailView> serviceProvider;

  private Provider<ApiRequests2> apiProvider;

  private Provider<StoreSettingApi> repositoryProvider;

  private Provider<VendorApi> presenterProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<LoginManager> accountProvider;

  private MembersInjector<VendorSettingActivity> vendorSettingActivityMembersInjector;

  private VendorSettingComponent(VendorSettingComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static VendorSettingComponentBuilder builder() {
    return new VendorSettingComponentBuilder();
  }

  /**
   * Each factory keeps the provider references passed to it, so a provider must be assigned before
   * any factory that takes it: view and API first, then callback, then presenter.
   */
  private void initialize(final VendorSettingComponentBuilder builder) {

    this.serviceProvider =
        DoubleCheck.provider(OrderDetailViewFactory.create(builder.module));

    this.apiProvider = new VendorSettingApiServiceFactory(this, builder);

    this.repositoryProvider =
        DoubleCheck.provider(
            VendorSettingCallbackFactory.create(builder.module, apiProvider));

    this.presenterProvider =
        DoubleCheck.provider(
            VendorApiFactory.create(builder.module, serviceProvider, repositoryProvider));

    // The bus and account feed only the members injector, so it is enough that they are assigned
    // before it is created.
    this.eventBusProvider = new VendorSettingEventBusFactory(this, builder);

    this.accountProvider = new VendorSettingAccountFactory(this, builder);

    this.vendorSettingActivityMembersInjector =
        VendorSettingActivity_MembersInjector.create(
            presenterProvider, eventBusProvider, accountProvider);
  }

  @Override
  public void inject(VendorSettingActivity activity) {
    vendorSettingActivityMembersInjector.injectMembers(activity);
  }

  public static final class VendorSettingComponentBuilder {
    private VendorSettingModule module;

    AppComponent appComponent;

    private VendorSettingComponentBuilder() {}

    /**
     * Throws IllegalStateException for the first unset value, module before AppComponent; each
     * call gives a new component with separately cached view, callback and presenter.
     */
    public VendorSettingActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(VendorSettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new VendorSettingComponent(this);
    }

    /**
     * Null fails here with NullPointerException, so build() only reports a module that was never
     * set.
     */
    public VendorSettingComponentBuilder setModule(VendorSettingModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public VendorSettingComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
