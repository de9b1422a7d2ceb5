package app.di;

import app.mvp.view.OrderActionView;
import gp.e_2;
import gp.k_2;

/**
 * Exposes the OrderActionView that AccountModule2.getAccount returns.
 */
public final class SettingsStoreFactory implements e_2<OrderActionView> {
  private final AccountModule2 module;

  public SettingsStoreFactory(AccountModule2 module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderActionView get() {
    // Whatever getAccount returns is passed to k_2.a with the non-null message.
    return k_2.a(
        module.getAccount(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static e_2<OrderActionView> create(AccountModule2 module) {
    return new SettingsStoreFactory(module);
  }
}
