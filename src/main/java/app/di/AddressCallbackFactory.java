/*
 * Supplies AddressCallback by handing the ApiRequests2 from its provider to
 * AddressModule.provideCallback on each get(), so every call yields whatever that method builds; a
 * null result throws NullPointerException with the fixed message.
 */
package app.di;

import api.ApiRequests2;
import app.api2.AddressCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressCallbackFactory implements Factory<AddressCallback> {
  private final AddressModule module;
  private final Provider<ApiRequests2> apiRequestsProvider;
  public AddressCallbackFactory(AddressModule module, Provider<ApiRequests2> apiRequestsProvider) {
    // Null checks here run only when JVM assertions are enabled; otherwise null arguments surface
    // later inside get().
    assert module != null;
    this.module = module;
    assert apiRequestsProvider != null;
    this.apiRequestsProvider = apiRequestsProvider;
  }

  @Override
  public AddressCallback get() {
    return Preconditions.checkNotNull(
        module.provideCallback(apiRequestsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressCallback> create(AddressModule module, Provider<ApiRequests2> apiRequestsProvider) {    return new AddressCallbackFactory(module, apiRequestsProvider);
  }
}
