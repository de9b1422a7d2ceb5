/*
 * Each get call fetches a CmbPayApi and then an EventBus from its providers and passes them to
 * ActivityModule3.providePresenter. Every call returns whatever that method builds, because this
 * class caches nothing.
 */
package app.di;

import app.api2.CmbPayApi;
import app.shop.RechargeOrderPresenter;
import de.greenrobot.event.EventBus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RechargeOrderPresenter; only the callback and EventBus come from providers, while the view
 * and Activity are taken from ActivityModule3 fields.
 */
public final class ActivityPresenterFactory implements Factory<RechargeOrderPresenter> {
  private final ActivityModule3 module;

  private final Provider<CmbPayApi> commodityPlacingCallbackProvider;

  private final Provider<EventBus> eventBusProvider;

  public ActivityPresenterFactory(
      ActivityModule3 module,
      Provider<CmbPayApi> commodityPlacingCallbackProvider,
      Provider<EventBus> eventBusProvider) {
    // The asserts take effect only with JVM assertions enabled. Otherwise null arguments are
    // stored and surface as NullPointerException on the first get.
    assert module != null;
    this.module = module;
    assert commodityPlacingCallbackProvider != null;
    this.commodityPlacingCallbackProvider = commodityPlacingCallbackProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public RechargeOrderPresenter get() {
    // Arguments are evaluated left to right, so the callback provider runs before the EventBus
    // provider. A null presenter triggers NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePresenter(
            commodityPlacingCallbackProvider.get(),
            eventBusProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RechargeOrderPresenter> create(
      ActivityModule3 module,
      Provider<CmbPayApi> commodityPlacingCallbackProvider,
      Provider<EventBus> eventBusProvider) {
    return new ActivityPresenterFactory(module, commodityPlacingCallbackProvider, eventBusProvider);
  }
}
