/*
 * Exposes the VendorView stored in SyncModule2 as a Factory; get() and provideValue() both return
 * module.provideSyncCb().
 */
package app.di;

import app.mvp.view.VendorView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyncCbFactory implements Factory<VendorView> {
  private final SyncModule2 module;

  @Override
  public VendorView get() {
    return provideValue();
  }

  public SyncCbFactory(SyncModule2 module) {
    assert module != null;
    this.module = module;
  }

  public VendorView provideValue() {
    // A null view held by the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideSyncCb(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VendorView> create(SyncModule2 module) {
    return new SyncCbFactory(module);
  }
}
