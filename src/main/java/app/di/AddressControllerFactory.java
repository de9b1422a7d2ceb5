/*
 * Wraps AddressModule so a caller asking for AddressPresenter gets one built from the module's
 * stored AddressView plus the AddressCallback and EventBus its two providers yield; the view is
 * not taken from any provider.
 */
package app.di;

import app.api2.AddressCallback;
import app.shop.AddressPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Builds AddressPresenter from callback and EventBus providers, read in that order, through
 * provideService rather than providePresenter; a null result throws.
 */
public final class AddressControllerFactory implements Factory<AddressPresenter> {
  private final AddressModule module;
  private final Provider<AddressCallback> callbackProvider;
  private final Provider<EventBus> busProvider;
  public AddressControllerFactory(AddressModule module, Provider<AddressCallback> callbackProvider, Provider<EventBus> busProvider) {
    // These asserts are skipped unless the JVM runs with assertions enabled, so a null provider
    // goes unnoticed until get() dereferences it.
    assert module != null;
    this.module = module;
    assert callbackProvider != null;
    this.callbackProvider = callbackProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public AddressPresenter get() {
    // Each get() asks both providers again; any reuse depends on what those providers return.
    return Preconditions.checkNotNull(
        module.provideService(callbackProvider.get(), busProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressPresenter> create(AddressModule module, Provider<AddressCallback> callbackProvider, Provider<EventBus> busProvider) {    return new AddressControllerFactory(module, callbackProvider, busProvider);
  }
}
