/*
 * Combines an HttpRequestAdapter and a ShopCartListView through EventChainModule.provideEventBu
 * into a ShopCartPresenter. The adapter provider is read before the view provider, matching the
 * module method's parameter order.
 */
package app.di;

import javax.inject.Provider;

import app.api.HttpRequestAdapter;
import app.shop.ShopCartPresenter;
import app.mvp.view.ShopCartListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ShopCartPresenter presenter from the adapter provider and the view provider.
 */
public final class EventChainBuFactory implements Factory<ShopCartPresenter> {
  private final EventChainModule module;
  private final Provider<HttpRequestAdapter> firstProvider;
  private final Provider<ShopCartListView> secondProvider;

  @Override
  public ShopCartPresenter get() {
    return provideValue();
  }

  public EventChainBuFactory(
          EventChainModule module,
          Provider<HttpRequestAdapter> firstProvider,
          Provider<ShopCartListView> secondProvider) {
    // Only enforced when assertions are enabled; otherwise nulls are stored and fail at the first
    // provideValue() call.
    assert module != null;
    this.module = module;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
  }

  public ShopCartPresenter provideValue() {
    // The module builds a new ShopCartPresenter on each invocation; a null result raises
    // NullPointerException here instead of being returned.
    return Preconditions.checkNotNull(
        module.provideEventBu(firstProvider.get(), secondProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopCartPresenter> create(
          EventChainModule module,
          Provider<HttpRequestAdapter> firstProvider,
          Provider<ShopCartListView> secondProvider) {
    return new EventChainBuFactory(module, firstProvider, secondProvider);
  }
}
