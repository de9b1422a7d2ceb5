/*
 * Builds the ProgressView binding on each get by asking its providers for a ComposedView and a
 * MallTopicsCallback and passing both to CacheModule2.providePresenter. The providers handed in
 * decide whether those inputs are shared or fresh; this class does not.
 */
package app.di;

import app.api2.MallTopicsCallback;
import app.events.ProgressView;
import app.mvp.view.ComposedView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CachePresenterFactory implements Factory<ProgressView> {
  private final CacheModule2 module;

  private final Provider<ComposedView> getDependencyProvider;

  private final Provider<MallTopicsCallback> requestsProvider;

  public CachePresenterFactory(
      CacheModule2 module,
      Provider<ComposedView> getDependencyProvider,
      Provider<MallTopicsCallback> requestsProvider) {
    assert module != null;
    this.module = module;
    assert getDependencyProvider != null;
    this.getDependencyProvider = getDependencyProvider;
    assert requestsProvider != null;
    this.requestsProvider = requestsProvider;
  }

  @Override
  public ProgressView get() {
    // The view is fetched before the callback because arguments evaluate left to right. A null
    // result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePresenter(getDependencyProvider.get(), requestsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProgressView> create(
      CacheModule2 module,
      Provider<ComposedView> getDependencyProvider,
      Provider<MallTopicsCallback> requestsProvider) {
    return new CachePresenterFactory(module, getDependencyProvider, requestsProvider);
  }
}
