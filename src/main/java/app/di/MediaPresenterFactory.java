/*
 * Builds the SortView binding on each get by fetching a CouponListCallback from its provider and
 * passing it to MediaModule.providePresenter, which pairs it with the module's StubView.
 */
package app.di;

import app.api2.CouponListCallback;
import app.events.SortView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaPresenterFactory implements Factory<SortView> {
  private final MediaModule module;

  private final Provider<CouponListCallback> provideRequestProvider;

  public MediaPresenterFactory(
      MediaModule module, Provider<CouponListCallback> provideRequestProvider) {
    // The asserts only run with JVM assertions enabled. Otherwise a null argument is stored and
    // fails with NullPointerException on the first get.
    assert module != null;
    this.module = module;
    assert provideRequestProvider != null;
    this.provideRequestProvider = provideRequestProvider;
  }

  @Override
  public SortView get() {
    return Preconditions.checkNotNull(
        module.providePresenter(provideRequestProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SortView> create(
      MediaModule module, Provider<CouponListCallback> provideRequestProvider) {
    return new MediaPresenterFactory(module, provideRequestProvider);
  }
}
