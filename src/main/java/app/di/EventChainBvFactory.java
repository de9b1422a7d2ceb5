/*
 * Exposes the ShopCartListView stored in EventChainModule as a Factory, returning
 * module.provideEventBv() from both get() and provideValue(); a null view stored in the module
 * surfaces as NullPointerException at that point.
 */
package app.di;

import app.mvp.view.ShopCartListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventChainBvFactory implements Factory<ShopCartListView> {
  private final EventChainModule module;

  @Override
  public ShopCartListView get() {
    return provideValue();
  }

  public EventChainBvFactory(EventChainModule module) {
    assert module != null;
    this.module = module;
  }

  public ShopCartListView provideValue() {
    return Preconditions.checkNotNull(
        module.provideEventBv(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopCartListView> create(EventChainModule module) {
    return new EventChainBvFactory(module);
  }
}
