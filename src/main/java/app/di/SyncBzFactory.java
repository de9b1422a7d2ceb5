/*
 * Produces a VendorListView by reading a VendorView, a VendorInfoCallback and an EventBus from
 * their providers and passing them to SyncModule2.provideSyncBz, which builds a VendorPresenter2.
 * Nothing is cached here, so each get() repeats all three lookups and builds through the module
 * again.
 */
package app.di;

import javax.inject.Provider;

import app.api2.VendorInfoCallback;
import app.events.VendorListView;
import app.mvp.view.VendorView;
import de.greenrobot.event.EventBus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyncBzFactory implements Factory<VendorListView> {
  private final SyncModule2 module;
  private final Provider<VendorView> cbProvider;
  private final Provider<VendorInfoCallback> bxProvider;
  private final Provider<EventBus> busProvider;

  @Override
  public VendorListView get() {
    return provideValue();
  }

  public SyncBzFactory(
          SyncModule2 module,
          Provider<VendorView> cbProvider,
          Provider<VendorInfoCallback> bxProvider,
          Provider<EventBus> busProvider) {
    // Each assert is evaluated only when assertions are enabled; with them off, a null module or
    // provider is stored and fails as a NullPointerException once provideValue() dereferences it.
    assert module != null;
    this.module = module;
    assert cbProvider != null;
    this.cbProvider = cbProvider;
    assert bxProvider != null;
    this.bxProvider = bxProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public VendorListView provideValue() {
    // The view, then the callback, then the bus, matching provideSyncBz's parameter order; a null
    // presenter from the module is rejected with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSyncBz(cbProvider.get(), bxProvider.get(), busProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VendorListView> create(
          SyncModule2 module,
          Provider<VendorView> cbProvider,
          Provider<VendorInfoCallback> bxProvider,
          Provider<EventBus> busProvider) {
    return new SyncBzFactory(module, cbProvider, bxProvider, busProvider);
  }
}
