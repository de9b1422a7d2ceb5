/*
 * Supplies TextOnlyView from AccountBindModule.provideView, which returns the view the module was
 * built with; a null view makes get() throw NullPointerException.
 */
package app.di;

import app.mvp.view.TextOnlyView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TextOnlyViewFactory implements Factory<TextOnlyView> {
  private final AccountBindModule module;
  public TextOnlyViewFactory(AccountBindModule module) {
    // Only checked when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public TextOnlyView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TextOnlyView> create(AccountBindModule module) {    return new TextOnlyViewFactory(module);
  }
}
