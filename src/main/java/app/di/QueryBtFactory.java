/*
 * Supplies a MallStoreGoodsCallback: provideValue() obtains an ApiRequests2 from its provider and
 * passes it to QueryModule.provideQueryBt, which builds a StoreGoodsRequest around it.
 */
package app.di;

import javax.inject.Provider;

import api.ApiRequests2;
import app.api2.MallStoreGoodsCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QueryBtFactory implements Factory<MallStoreGoodsCallback> {
  private final QueryModule module;
  private final Provider<ApiRequests2> sourceProvider;

  @Override
  public MallStoreGoodsCallback get() {
    return provideValue();
  }

  public QueryBtFactory(QueryModule module, Provider<ApiRequests2> sourceProvider) {
    // Checked only when assertions are enabled; otherwise a null argument fails later with
    // NullPointerException in provideValue().
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  public MallStoreGoodsCallback provideValue() {
    // The provider is consulted on every call, and a null module result throws with the fixed
    // message.
    return Preconditions.checkNotNull(
        module.provideQueryBt(sourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MallStoreGoodsCallback> create(
          QueryModule module, Provider<ApiRequests2> sourceProvider) {
    return new QueryBtFactory(module, sourceProvider);
  }
}
