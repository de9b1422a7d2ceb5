/*
 * Supplies the BaseView binding by calling ListModule.provideListCc on each get(), throwing
 * NullPointerException with the fixed message if that returns null.
 */
package app.di;

import app.mvp.view.BaseView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseViewFactory implements Factory<BaseView> {
  private final ListModule module;
  public BaseViewFactory(ListModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseView get() {
    return Preconditions.checkNotNull(
        module.provideListCc(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseView> create(ListModule module) {    return new BaseViewFactory(module);
  }
}
