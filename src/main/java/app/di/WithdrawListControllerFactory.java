/*
 * Supplies WithdrawListPresenter by taking a WithdrawListCallback from its provider and passing it
 * to WithdrawListModule.providePresenter, which pairs it with the EmptyListView kept in that
 * module; a null return throws NullPointerException with the fixed message.
 */
package app.di;

import app.api2.WithdrawListCallback;
import app.shop.WithdrawListPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawListControllerFactory implements Factory<WithdrawListPresenter> {
  private final WithdrawListModule module;
  private final Provider<WithdrawListCallback> callbackProvider;
  public WithdrawListControllerFactory(WithdrawListModule module, Provider<WithdrawListCallback> callbackProvider) {
    assert module != null;
    this.module = module;
    assert callbackProvider != null;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public WithdrawListPresenter get() {
    // The callback is fetched anew on each get(); this factory keeps no presenter between calls.
    return Preconditions.checkNotNull(
        module.providePresenter(callbackProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WithdrawListPresenter> create(WithdrawListModule module, Provider<WithdrawListCallback> callbackProvider) {    return new WithdrawListControllerFactory(module, callbackProvider);
  }
}
