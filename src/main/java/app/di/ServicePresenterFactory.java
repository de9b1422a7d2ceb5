/*
 * Builds the RefreshView binding on each get by asking its providers for a MemberView and a
 * MallMineCallback and passing them to ServiceModule2.providePresenter. The providers supplied
 * decide whether those inputs are shared, not this class.
 */
package app.di;

import app.api2.MallMineCallback;
import app.events.RefreshView;
import app.mvp.view.MemberView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicePresenterFactory implements Factory<RefreshView> {
  private final ServiceModule2 module;

  private final Provider<MemberView> getDependencyProvider;

  private final Provider<MallMineCallback> provideRequestProvider;

  public ServicePresenterFactory(
      ServiceModule2 module,
      Provider<MemberView> getDependencyProvider,
      Provider<MallMineCallback> provideRequestProvider) {
    // These asserts are checked only with JVM assertions enabled. Otherwise a null is stored and
    // fails at get.
    assert module != null;
    this.module = module;
    assert getDependencyProvider != null;
    this.getDependencyProvider = getDependencyProvider;
    assert provideRequestProvider != null;
    this.provideRequestProvider = provideRequestProvider;
  }

  @Override
  public RefreshView get() {
    // The view is fetched before the callback. A null presenter throws with the message below.
    return Preconditions.checkNotNull(
        module.providePresenter(
            getDependencyProvider.get(),
            provideRequestProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RefreshView> create(
      ServiceModule2 module,
      Provider<MemberView> getDependencyProvider,
      Provider<MallMineCallback> provideRequestProvider) {
    return new ServicePresenterFactory(module, getDependencyProvider, provideRequestProvider);
  }
}
