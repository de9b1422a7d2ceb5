/*
 * Builds the FilterView binding on each get by fetching a MyCouponCountCallback from its provider
 * and passing it to PrefsModule.providePresenter, which adds the module's CountsView.
 */
package app.di;

import app.api2.MyCouponCountCallback;
import app.events.FilterView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefsPresenterFactory implements Factory<FilterView> {
  private final PrefsModule module;

  private final Provider<MyCouponCountCallback> callbackProvider;

  public PrefsPresenterFactory(PrefsModule module, Provider<MyCouponCountCallback> callbackProvider) {
    // The asserts only run with JVM assertions enabled. Otherwise a null is stored and fails at
    // the first get.
    assert module != null;
    this.module = module;
    assert callbackProvider != null;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public FilterView get() {
    return Preconditions.checkNotNull(
        module.providePresenter(callbackProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterView> create(
      PrefsModule module, Provider<MyCouponCountCallback> callbackProvider) {
    return new PrefsPresenterFactory(module, callbackProvider);
  }
}
