/*
 * Wires a ScanPayActivity. The Builder requires an EventModule3 and an AppComponent, which
 * supplies the EventBus and ApiRequests2. initialize() builds a cached VendorCallback from the
 * API, then a cached VendorPresenter from that callback and the EventBus. The activity's members
 * injector receives both the EventBus and the presenter.
 */
package app.inject;

import api.ApiRequests2;
import app.api2.VendorCallback;
import app.di.EventModule3;
import app.di.EventModuleAdapterFactory;
import app.di.EventModuleMergedFactory;
import app.shop.VendorPresenter;
import com.hk.seldeno.ui.activity.ScanPayActivity;
import com.hk.seldeno.ui.activity.ScanPayActivity_MembersInjector;
import de.greenrobot.event.EventBus;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanPayComponent implements ScanPayActivityInjector {
  private Provider<EventBus> eventBusProvider;
  private Provider<ApiRequests2> apiProvider;
  private Provider<VendorCallback> serviceProvider;
  private Provider<VendorPresenter> repositoryProvider;
  private MembersInjector<ScanPayActivity> activityInjector;

  private ScanPayComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both AppComponent-backed providers come first, since the adapter factory needs apiProvider and
   * the merged factory needs eventBusProvider.
   */
  private void initialize(final Builder builder) {
    this.eventBusProvider = new ScanPayEventBusProvider(this, builder);
    this.apiProvider = new ScanPayApiProvider(this, builder);
    this.serviceProvider =
        DoubleCheck.provider(EventModuleAdapterFactory.create(builder.module, apiProvider));
    // DoubleCheck keeps one VendorPresenter per component instance; the EventBus is not cached
    // here and is fetched from AppComponent on each request.
    this.repositoryProvider =
        DoubleCheck.provider(
            EventModuleMergedFactory.create(builder.module, serviceProvider, eventBusProvider));
    this.activityInjector =
        ScanPayActivity_MembersInjector.create(eventBusProvider, repositoryProvider);
  }

  @Override
  public void inject(ScanPayActivity activity) {
    activityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private EventModule3 module;
    /**
     * Package-private because ScanPayEventBusProvider and ScanPayApiProvider read it from the
     * builder.
     */
    AppComponent component;

    private Builder() {}

    /**
     * Checks EventModule3 before AppComponent and throws IllegalStateException naming the first
     * one missing.
     */
    public ScanPayActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(EventModule3.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ScanPayComponent(this);
    }

    public Builder setModule(EventModule3 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
