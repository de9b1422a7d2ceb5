/*
 * Supplies a VendorInfoCallback: provideValue() takes an ApiRequests2 from its provider and passes
 * it to SyncModule2.provideSyncBx, which builds a VendorRequest around it.
 */
package app.di;

import javax.inject.Provider;

import api.ApiRequests2;
import app.api2.VendorInfoCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyncBxFactory implements Factory<VendorInfoCallback> {
  private final SyncModule2 module;
  private final Provider<ApiRequests2> sourceProvider;

  @Override
  public VendorInfoCallback get() {
    return provideValue();
  }

  public SyncBxFactory(SyncModule2 module, Provider<ApiRequests2> sourceProvider) {
    // Checked only with assertions enabled; otherwise a null module surfaces as
    // NullPointerException at the first get().
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  public VendorInfoCallback provideValue() {
    // The provider is reread on every call; a null result throws with the fixed message.
    return Preconditions.checkNotNull(
        module.provideSyncBx(sourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VendorInfoCallback> create(
          SyncModule2 module, Provider<ApiRequests2> sourceProvider) {
    return new SyncBxFactory(module, sourceProvider);
  }
}
