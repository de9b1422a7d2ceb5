package app.di;

import javax.inject.Provider;

import app.events.RequestAdapter;
import app.events.ShopCartContract;
import app.mvp.view.ShopCartListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ShopCartContract presenter from the adapter provider and the view provider.
 */
public final class EventChainBuFactory implements Factory<ShopCartContract> {
  private final EventChainModule module;
  private final Provider<RequestAdapter> firstProvider;
  private final Provider<ShopCartListView> secondProvider;

  @Override
  public ShopCartContract get() {
    return provideValue();
  }

  public EventChainBuFactory(
          EventChainModule module,
          Provider<RequestAdapter> firstProvider,
          Provider<ShopCartListView> secondProvider) {
    // These asserts have no effect unless assertions are enabled, so a null provider is only
    // detected when get() dereferences it.
    assert module != null;
    this.module = module;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
  }

  /**
   * The adapter is resolved before the view, following the provideEventBu signature; a null result
   * throws NullPointerException with the message below.
   */
  public ShopCartContract provideValue() {
    return Preconditions.checkNotNull(
        module.provideEventBu(firstProvider.get(), secondProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopCartContract> create(
          EventChainModule module,
          Provider<RequestAdapter> firstProvider,
          Provider<ShopCartListView> secondProvider) {
    return new EventChainBuFactory(module, firstProvider, secondProvider);
  }
}
