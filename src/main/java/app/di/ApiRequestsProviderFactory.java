/*
 * Supplies ApiRequests2 to the injection graph by calling AppModule.provideFrame on every get,
 * with no caching, and throws NullPointerException with the shown message when that returns null.
 */
package app.di;

import api.ApiRequests2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiRequestsProviderFactory implements Factory<ApiRequests2> {
  private final AppModule component;

  @Override
  public ApiRequests2 get() {
    return provideApiRequests();
  }

  public ApiRequestsProviderFactory(AppModule component) {
    // The assert runs only with assertions enabled; otherwise a null module surfaces as a
    // NullPointerException on the first get.
    assert component != null;
    this.component = component;
  }

  public ApiRequests2 provideApiRequests() {
    return Preconditions.checkNotNull(component.provideFrame(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiRequests2> create(AppModule component) {
    return new ApiRequestsProviderFactory(component);
  }
}
