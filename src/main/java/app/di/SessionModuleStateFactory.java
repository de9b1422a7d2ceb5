/*
 * Supplies the TextView2 held by SessionModule through getState. It creates nothing, so each get()
 * returns the module's single stored instance.
 */
package app.di;

import app.mvp.view.TextView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionModuleStateFactory implements Factory<TextView2> {
  private final SessionModule module;

  public SessionModuleStateFactory(SessionModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TextView2 get() {
    // Throws NullPointerException if the module holds a null view.
    return Preconditions.checkNotNull(
        module.getState(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TextView2> create(SessionModule module) {
    return new SessionModuleStateFactory(module);
  }
}
