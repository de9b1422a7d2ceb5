/*
 * Supplies the OrderActionView returned by AccountModule2.getAccount on every get(), rejecting
 * null with a NullPointerException. UserSessionFactory takes an OrderActionView provider as its
 * first input, so this factory can fill that slot.
 */
package app.di;

import app.mvp.view.OrderActionView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsStoreFactory implements Factory<OrderActionView> {
  private final AccountModule2 module;

  public SettingsStoreFactory(AccountModule2 module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderActionView get() {
    // Whatever getAccount returns is passed to Preconditions.checkNotNull with the non-null message.
    return Preconditions.checkNotNull(
        module.getAccount(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderActionView> create(AccountModule2 module) {
    return new SettingsStoreFactory(module);
  }
}
