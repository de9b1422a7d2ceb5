/*
 * Wires the dependencies of a PaySelectActivity. The Builder requires an ActivityModuleB and an
 * AppComponent. initialize() takes the EventBus and ApiRequests2 from AppComponent, builds a
 * cached CmbPayCallback from the API, and builds a cached CartView from that callback plus the
 * EventBus. The activity's members injector receives the EventBus and the CartView.
 */
package app.inject;

import app.api2.CmbPayCallback;
import app.di.ActivityDataBFactory;
import app.di.ActivityDecoratorBFactory;
import app.di.ActivityModuleB;
import app.events.CartView;
import api.ApiRequests2;
import com.hk.seldeno.ui.activity.PaySelectActivity;
import com.hk.seldeno.ui.activity.PaySelectMembersInjector;
import de.greenrobot.event.EventBus;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaySelectComponent implements PaySelectActivityInjector {
  private Provider<EventBus> eventBusProvider;
  private Provider<ApiRequests2> apiProvider;
  private Provider<CmbPayCallback> paymentServiceProvider;
  private Provider<CartView> paymentRepositoryProvider;
  private MembersInjector<PaySelectActivity> paySelectInjector;

  private PaySelectComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order: the two backed by AppComponent first, then the
   * module products that consume them.
   */
  private void initialize(final Builder builder) {
    this.eventBusProvider = new PaySelectEventBusProvider(this, builder);
    this.apiProvider = new PaySelectApiProvider(this, builder);
    this.paymentServiceProvider =
        DoubleCheck.provider(ActivityDataBFactory.create(builder.module, apiProvider));
    // The same eventBusProvider reaches both the CartView factory and the activity injector, so
    // both get whatever AppComponent.provideEventBus() returns.
    this.paymentRepositoryProvider =
        DoubleCheck.provider(
            ActivityDecoratorBFactory.create(
                builder.module, paymentServiceProvider, eventBusProvider));
    this.paySelectInjector =
        PaySelectMembersInjector.create(eventBusProvider, paymentRepositoryProvider);
  }

  @Override
  public void inject(PaySelectActivity activity) {
    paySelectInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModuleB module;
    /**
     * Left package-private so PaySelectEventBusProvider and PaySelectApiProvider can read it from
     * the builder.
     */
    AppComponent component;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing piece, module before component; the
     * result is exposed only as PaySelectActivityInjector.
     */
    public PaySelectActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(ActivityModuleB.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PaySelectComponent(this);
    }

    public Builder setModule(ActivityModuleB module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
