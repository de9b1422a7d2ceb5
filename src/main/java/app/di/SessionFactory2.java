/*
 * Dagger factory that exposes the PinTuanView held by a SessionModule3, read through getSession().
 */
package app.di;

import app.mvp.view.PinTuanView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionFactory2 implements Factory {
  private final SessionModule3 module;

  public SessionFactory2(SessionModule3 module) {
    assert module != null;
    this.module = module;
  }

  @Override public Object get() {
    return provide();
  }

  public PinTuanView provide() {
    // A module built with a null view makes every call throw NullPointerException here.
    return Preconditions.checkNotNull(
      module.getSession(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PinTuanView> create(SessionModule3 module) {
    return new SessionFactory2(module);
  }
}
