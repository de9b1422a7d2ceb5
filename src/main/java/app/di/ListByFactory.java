/*
 * Supplies a MarkerCallback: provideValue() takes an ApiRequests2 from its provider and hands it
 * to ListModule.provideListBy, which wraps it in a DefaultApiRequest.
 */
package app.di;

import javax.inject.Provider;

import api.ApiRequests2;
import app.api2.MarkerCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListByFactory implements Factory<MarkerCallback> {
  private final ListModule module;
  private final Provider<ApiRequests2> sourceProvider;

  @Override
  public MarkerCallback get() {
    return provideValue();
  }

  public ListByFactory(ListModule module, Provider<ApiRequests2> sourceProvider) {
    // Enforced only with assertions enabled; otherwise a null module surfaces as
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  public MarkerCallback provideValue() {
    // A null from the module becomes a NullPointerException rather than a returned value.
    return Preconditions.checkNotNull(
        module.provideListBy(sourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MarkerCallback> create(
          ListModule module, Provider<ApiRequests2> sourceProvider) {
    return new ListByFactory(module, sourceProvider);
  }
}
