/*
 * Returns the SelectableView held by SessionModule2 on each get call, constructing nothing, and
 * throws NullPointerException with the message below if the module holds null.
 */
package app.di;

import app.mvp.view.SelectableView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionViewFactory implements Factory<SelectableView> {
  private final SessionModule2 module;

  public SessionViewFactory(SessionModule2 module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SelectableView get() {
    return Preconditions.checkNotNull(
        module.getDependency(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectableView> create(SessionModule2 module) {
    return new SessionViewFactory(module);
  }
}
