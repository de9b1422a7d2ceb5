/*
 * Returns the MobileRechargeView held by AccountModule3 each time get is called, building nothing,
 * and throws NullPointerException with the message below if the module holds null.
 */
package app.di;

import app.mvp.view.MobileRechargeView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountViewFactory implements Factory<MobileRechargeView> {
  private final AccountModule3 module;

  public AccountViewFactory(AccountModule3 module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MobileRechargeView get() {
    return Preconditions.checkNotNull(
        module.getDependency(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MobileRechargeView> create(AccountModule3 module) {
    return new AccountViewFactory(module);
  }
}
