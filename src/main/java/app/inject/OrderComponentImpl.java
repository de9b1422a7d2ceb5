/*
 * Assembles the objects a CouponSelectFragment receives. The builder takes an EventModule4 and an
 * AppComponent. The constructor then links an ApiRequests2 and an EventBus from the AppComponent
 * with module factories for a coupon action callback and a TabView. inject() passes the fragment
 * to a members injector fed by the TabView and the EventBus.
 */
package app.inject;

import api.ApiRequests2;
import app.api2.CouponActionCallback;
import app.di.EventModule4;
import app.di.EventBvFactory;
import app.di.EventByFactory;
import app.events.TabView;
import com.hk.seldeno.ui.fragment.CouponSelectFragment;
import com.hk.seldeno.ui.fragment.CouponSelectFragmentMembersInjector;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class OrderComponentImpl implements CouponSelectFragmentInjector {
  private Provider<ApiRequests2> sessionService;

  private Provider<CouponActionCallback> couponActionCallback;

  private Provider<EventBus> eventBus;

  private Provider<TabView> tabView;

  private dagger.MembersInjector<CouponSelectFragment> injector;

  private OrderComponentImpl(OrderComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static OrderComponentBuilder builder() {
    return new OrderComponentBuilder();
  }

  /**
   * eventBus is assigned before tabView because the TabView factory takes it. Both that factory
   * and the members injector receive the same eventBus provider.
   */
  private void initialize(final OrderComponentBuilder builder) {
    this.sessionService = new OrderApiProvider(this, builder);
    // Wrapped in DoubleCheck, so the callback is made once on first use and reused by the TabView
    // for the life of this component.
    this.couponActionCallback = dagger.internal.DoubleCheck.provider(EventBvFactory.create(builder.module, sessionService));
    this.eventBus = new OrderEventBusProvider(this, builder);
    this.tabView = dagger.internal.DoubleCheck.provider(EventByFactory.create(builder.module, couponActionCallback, eventBus));
    this.injector = CouponSelectFragmentMembersInjector.create(tabView, eventBus);
  }

  @Override
  public void inject(CouponSelectFragment fragment) {
    injector.injectMembers(fragment);
  }

  public static final class OrderComponentBuilder {
    private EventModule4 module;

    AppComponent appComponent;

    private OrderComponentBuilder() {
    }

    public CouponSelectFragmentInjector build() {
      // build() checks that both inputs are set; with only the module set, it throws an exception
      // naming AppComponent.
      if (module == null) {
        throw new IllegalStateException(EventModule4.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new OrderComponentImpl(this);
    }

    public OrderComponentBuilder setModule(EventModule4 module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public OrderComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
