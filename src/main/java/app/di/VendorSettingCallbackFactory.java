/*
 * Supplies StoreSettingApi by passing ApiRequests2 from its provider to
 * VendorSettingModule.provideCallback, which wraps it in a VendorSettingRequest; each get()
 * repeats the call and throws NullPointerException on a null result.
 */
package app.di;

import api.ApiRequests2;
import app.api2.StoreSettingApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VendorSettingCallbackFactory implements Factory<StoreSettingApi> {
  private final VendorSettingModule module;
  private final Provider<ApiRequests2> apiRequestsProvider;
  public VendorSettingCallbackFactory(VendorSettingModule module, Provider<ApiRequests2> apiRequestsProvider) {
    // Enforced only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert apiRequestsProvider != null;
    this.apiRequestsProvider = apiRequestsProvider;
  }

  @Override
  public StoreSettingApi get() {
    return Preconditions.checkNotNull(
        module.provideCallback(apiRequestsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StoreSettingApi> create(VendorSettingModule module, Provider<ApiRequests2> apiRequestsProvider) {    return new VendorSettingCallbackFactory(module, apiRequestsProvider);
  }
}
