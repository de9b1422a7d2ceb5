/*
 * Exposes the StoreDetailView held by QueryModule as a Factory; get() and provideValue() both
 * return module.provideQueryBx().
 */
package app.di;

import app.mvp.view.StoreDetailView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QueryBxFactory implements Factory<StoreDetailView> {
  private final QueryModule module;

  @Override
  public StoreDetailView get() {
    return provideValue();
  }

  public QueryBxFactory(QueryModule module) {
    // A null view stored in the module makes provideValue() throw NullPointerException.
    assert module != null;
    this.module = module;
  }

  public StoreDetailView provideValue() {
    return Preconditions.checkNotNull(
        module.provideQueryBx(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StoreDetailView> create(QueryModule module) {
    return new QueryBxFactory(module);
  }
}
