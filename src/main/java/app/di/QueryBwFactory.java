/*
 * Produces a SettingView by reading a StoreDetailView and a MallStoreGoodsCallback from their
 * providers and passing them to QueryModule.provideQueryBw, which builds a MallStorePresenter.
 * Nothing is cached, so each get() repeats the whole lookup.
 */
package app.di;

import javax.inject.Provider;

import app.api2.MallStoreGoodsCallback;
import app.events.SettingView;
import app.mvp.view.StoreDetailView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QueryBwFactory implements Factory<SettingView> {
  private final QueryModule module;
  private final Provider<StoreDetailView> firstProvider;
  private final Provider<MallStoreGoodsCallback> secondProvider;

  @Override
  public SettingView get() {
    return provideValue();
  }

  public QueryBwFactory(
          QueryModule module,
          Provider<StoreDetailView> firstProvider,
          Provider<MallStoreGoodsCallback> secondProvider) {
    // These asserts run only with assertions enabled; with them off, a null module or provider is
    // stored and fails once provideValue() dereferences it.
    assert module != null;
    this.module = module;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
  }

  public SettingView provideValue() {
    // The view is read before the callback, matching provideQueryBw's parameter order; a null
    // presenter raises NullPointerException.
    return Preconditions.checkNotNull(
        module.provideQueryBw(firstProvider.get(), secondProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingView> create(
          QueryModule module,
          Provider<StoreDetailView> firstProvider,
          Provider<MallStoreGoodsCallback> secondProvider) {
    return new QueryBwFactory(module, firstProvider, secondProvider);
  }
}
