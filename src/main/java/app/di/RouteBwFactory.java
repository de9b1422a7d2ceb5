/*
 * Exposes the MessageTextView stored in RouteModule as a Factory; get() and provideValue() both
 * return module.provideRouteBw().
 */
package app.di;

import app.mvp.view.MessageTextView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteBwFactory implements Factory<MessageTextView> {
  private final RouteModule module;

  @Override
  public MessageTextView get() {
    return provideValue();
  }

  public RouteBwFactory(RouteModule module) {
    assert module != null;
    this.module = module;
  }

  public MessageTextView provideValue() {
    // A null view held by the module makes this throw NullPointerException with the fixed message.
    return Preconditions.checkNotNull(
        module.provideRouteBw(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageTextView> create(RouteModule module) {
    return new RouteBwFactory(module);
  }
}
