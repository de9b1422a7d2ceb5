/*
 * Dagger factory for DistributionCallback. On each request it takes an ApiRequests2, a CartBadge
 * and an EventBus from its three providers and passes them to SettingsModule3.provideData, which
 * combines them into a GoodsDetailApi. A null result is rejected with a NullPointerException.
 */
package app.di;

import api.ApiRequests2;
import app.api2.DistributionCallback;
import app.promotion.CartBadge;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class SettingsDataFactory implements Factory {
  private final SettingsModule3 module;
  private final Provider<ApiRequests2> apiProvider;
  private final Provider<CartBadge> cartBadgeProvider;
  private final Provider<EventBus> busProvider;

  public SettingsDataFactory(SettingsModule3 module,
      Provider<ApiRequests2> apiProvider,
      Provider<CartBadge> cartBadgeProvider,
      Provider<EventBus> busProvider) {
    // Each provider is asserted non-null only when Java assertions are enabled; with them off, a
    // null surfaces later as a NullPointerException in provide().
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert cartBadgeProvider != null;
    this.cartBadgeProvider = cartBadgeProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override public Object get() {
    return provide();
  }

  public DistributionCallback provide() {
    // Providers are called in order: API, badge, then bus.
    return Preconditions.checkNotNull(
      module.provideData(apiProvider.get(), cartBadgeProvider.get(), busProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DistributionCallback> create(SettingsModule3 module,
      Provider<ApiRequests2> apiProvider,
      Provider<CartBadge> cartBadgeProvider,
      Provider<EventBus> busProvider) {
    return new SettingsDataFactory(module, apiProvider, cartBadgeProvider, busProvider);
  }
}
