/*
 * Dagger factory for CartView: on each request it takes a CmbPayCallback and an EventBus from its
 * two providers and hands them to ActivityModuleB.provideDecorated. That method builds a
 * PayPresenter2 from them plus the view and Activity the module was built with.
 */
package app.di;

import app.api2.CmbPayCallback;
import app.events.CartView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ActivityDecoratorBFactory implements Factory {
  private final ActivityModuleB module;
  private final Provider<CmbPayCallback> callbackProvider;
  private final Provider<EventBus> busProvider;

  public ActivityDecoratorBFactory(ActivityModuleB module,
      Provider<CmbPayCallback> callbackProvider,
      Provider<EventBus> busProvider) {
    assert module != null;
    this.module = module;
    assert callbackProvider != null;
    this.callbackProvider = callbackProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override public Object get() {
    return provide();
  }

  public CartView provide() {
    // The callback is fetched before the bus, and both are fetched before the module runs, so an
    // exception from either provider means the module is never called.
    return Preconditions.checkNotNull(
      module.provideDecorated(callbackProvider.get(), busProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CartView> create(ActivityModuleB module,
      Provider<CmbPayCallback> callbackProvider,
      Provider<EventBus> busProvider) {
    return new ActivityDecoratorBFactory(module, callbackProvider, busProvider);
  }
}
