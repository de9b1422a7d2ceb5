/*
 * Builds the VendorView binding on each get by asking its providers for a PersonalCenterView and a
 * MemberHomeCallback and passing them to NetworkModule2.providePresenter. The providers supplied
 * decide whether those inputs are shared or fresh, not this class.
 */
package app.di;

import app.api2.MemberHomeCallback;
import app.events.VendorView;
import app.mvp.view.PersonalCenterView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkPresenterFactory implements Factory<VendorView> {
  private final NetworkModule2 module;

  private final Provider<PersonalCenterView> getDependencyProvider;

  private final Provider<MemberHomeCallback> provideRequestProvider;

  public NetworkPresenterFactory(
      NetworkModule2 module,
      Provider<PersonalCenterView> getDependencyProvider,
      Provider<MemberHomeCallback> provideRequestProvider) {
    // These asserts are effective only with JVM assertions enabled. Otherwise a null is stored and
    // fails at get.
    assert module != null;
    this.module = module;
    assert getDependencyProvider != null;
    this.getDependencyProvider = getDependencyProvider;
    assert provideRequestProvider != null;
    this.provideRequestProvider = provideRequestProvider;
  }

  @Override
  public VendorView get() {
    // The view is fetched before the callback. A null presenter throws with the message below.
    return Preconditions.checkNotNull(
        module.providePresenter(
            getDependencyProvider.get(),
            provideRequestProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VendorView> create(
      NetworkModule2 module,
      Provider<PersonalCenterView> getDependencyProvider,
      Provider<MemberHomeCallback> provideRequestProvider) {
    return new NetworkPresenterFactory(module, getDependencyProvider, provideRequestProvider);
  }
}
