/*
 * Supplies YearBuyView from YearBuyModule.provideView, the view that module holds; if that view is
 * null, get() throws NullPointerException with the fixed message.
 */
package app.di;

import app.mvp.view.YearBuyView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class YearBuyViewFactory implements Factory<YearBuyView> {
  private final YearBuyModule module;
  public YearBuyViewFactory(YearBuyModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public YearBuyView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<YearBuyView> create(YearBuyModule module) {    return new YearBuyViewFactory(module);
  }
}
