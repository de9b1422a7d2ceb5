/*
 * Supplies Context from AppModule.provideContext, which returns the Application passed to that
 * module; a null result throws NullPointerException on get().
 */
package app.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final AppModule module;
  public ContextFactory(AppModule module) {
    // Takes effect only with JVM assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule module) {    return new ContextFactory(module);
  }
}
