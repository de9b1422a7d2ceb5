/*
 * Dagger factory that exposes the PayOrderView held by an ActivityModule5, read through getStore()
 * with no other dependencies.
 */
package app.di;

import app.mvp.view.PayOrderView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityStoreFactory2 implements Factory {
  private final ActivityModule5 module;

  public ActivityStoreFactory2(ActivityModule5 module) {
    assert module != null;
    this.module = module;
  }

  @Override public Object get() {
    return provide();
  }

  public PayOrderView provide() {
    // getStore() returns the constructor argument, so a module built with a null view makes every
    // call here throw NullPointerException.
    return Preconditions.checkNotNull(
      module.getStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayOrderView> create(ActivityModule5 module) {
    return new ActivityStoreFactory2(module);
  }
}
