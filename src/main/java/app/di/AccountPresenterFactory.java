/*
 * Each get call asks the view provider and then the callback provider for a value and passes both
 * to AccountModule3.providePresenter. The providers are handed in from outside, so they decide
 * whether get receives shared or fresh dependencies.
 */
package app.di;

import app.api2.MultiTargetCallback;
import app.shop.MobileRechargeProductPresenter;
import app.mvp.view.MobileRechargeView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for MobileRechargeProductPresenter, combining a MobileRechargeView and a MultiTargetCallback into a
 * MobileRechargeProductPresenter via AccountModule3.
 */
public final class AccountPresenterFactory implements Factory<MobileRechargeProductPresenter> {
  private final AccountModule3 module;

  private final Provider<MobileRechargeView> getDependencyProvider;

  private final Provider<MultiTargetCallback> provideRequestProvider;

  public AccountPresenterFactory(
      AccountModule3 module,
      Provider<MobileRechargeView> getDependencyProvider,
      Provider<MultiTargetCallback> provideRequestProvider) {
    // These asserts run only with JVM assertions enabled. Without them a null argument is stored
    // and only fails with NullPointerException when get dereferences it.
    assert module != null;
    this.module = module;
    assert getDependencyProvider != null;
    this.getDependencyProvider = getDependencyProvider;
    assert provideRequestProvider != null;
    this.provideRequestProvider = provideRequestProvider;
  }

  @Override
  public MobileRechargeProductPresenter get() {
    // Java evaluates the arguments left to right, so the view is fetched before the callback. A
    // null presenter from the module is rejected with the message below.
    return Preconditions.checkNotNull(
        module.providePresenter(
            getDependencyProvider.get(),
            provideRequestProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MobileRechargeProductPresenter> create(
      AccountModule3 module,
      Provider<MobileRechargeView> getDependencyProvider,
      Provider<MultiTargetCallback> provideRequestProvider) {
    return new AccountPresenterFactory(module, getDependencyProvider, provideRequestProvider);
  }
}
