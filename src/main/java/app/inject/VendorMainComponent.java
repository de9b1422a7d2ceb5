/*
 * Wires VendorMainActivity. AppComponent supplies the EventBus and the ApiRequests2, and
 * SyncModule2 supplies a VendorView and, from the API, a VendorInfoCallback. The module then joins
 * the view, callback and bus into a VendorListView presenter. The activity's members injector
 * receives both the bus and the presenter. A caller goes through builder(), sets the module and
 * the AppComponent, and calls build(); the view, callback and presenter are each created on first
 * use and then kept for this component.
 */
package app.inject;

import app.api2.VendorInfoCallback;
import app.di.SyncBxFactory;
import app.di.SyncBzFactory;
import app.di.SyncCbFactory;
import app.di.SyncModule2;
import app.events.VendorListView;
import app.mvp.view.VendorView;
import api.ApiRequests2;
import com.hk.seldeno.vendor.ui.activity.VendorMainActivity;
import com.hk.seldeno.vendor.ui.activity.VendorMainActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class VendorMainComponent implements VendorMainActivityInjector {
  private Provider<EventBus> eventBusProvider;

  private Provider<VendorView> serviceProvider;

  private Provider<ApiRequests2> apiProvider;

  private Provider<VendorInfoCallback> repositoryProvider;

  private Provider<VendorListView> presenterProvider;

  private MembersInjector<VendorMainActivity> vendorMainActivityMembersInjector;

  private VendorMainComponent(VendorMainComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static VendorMainComponentBuilder builder() {
    return new VendorMainComponentBuilder();
  }

  private void initialize(final VendorMainComponentBuilder builder) {

    // Not wrapped in DoubleCheck, so each get() asks AppComponent again; both the presenter
    // factory and the activity draw from this provider.
    this.eventBusProvider = new VendorMainEventBusFactory(this, builder);

    this.serviceProvider =
        DoubleCheck.provider(SyncCbFactory.create(builder.module));

    // Must be assigned before repositoryProvider because SyncBxFactory keeps the provider
    // reference it is given.
    this.apiProvider = new VendorMainApiServiceFactory(this, builder);

    this.repositoryProvider =
        DoubleCheck.provider(
            SyncBxFactory.create(builder.module, apiProvider));

    // serviceProvider, repositoryProvider and eventBusProvider must all be assigned before this
    // point, since the factory captures the references passed here.
    this.presenterProvider =
        DoubleCheck.provider(
            SyncBzFactory.create(
                builder.module, serviceProvider, repositoryProvider, eventBusProvider));

    this.vendorMainActivityMembersInjector =
        VendorMainActivity_MembersInjector.create(eventBusProvider, presenterProvider);
  }

  @Override
  public void inject(VendorMainActivity activity) {
    vendorMainActivityMembersInjector.injectMembers(activity);
  }

  public static final class VendorMainComponentBuilder {
    private SyncModule2 module;

    /**
     * Package-private so the provider factories in app.inject can read it while initialize runs.
     */
    AppComponent appComponent;

    private VendorMainComponentBuilder() {}

    /**
     * Throws IllegalStateException for the first unset value, checking the module before
     * AppComponent; each call returns a new component with its own cached objects.
     */
    public VendorMainActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(SyncModule2.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new VendorMainComponent(this);
    }

    public VendorMainComponentBuilder setModule(SyncModule2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public VendorMainComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
