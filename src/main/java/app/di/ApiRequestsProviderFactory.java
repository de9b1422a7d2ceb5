package app.di;

import api.ApiRequests;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiRequestsProviderFactory implements Factory<ApiRequests> {
  private final AppModule component;

  @Override
  public ApiRequests get() {
    return provideApiRequests();
  }

  public ApiRequestsProviderFactory(AppModule component) {
    assert component != null;
    this.component = component;
  }

  public ApiRequests provideApiRequests() {
    return Preconditions.checkNotNull(component.provideFrame(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiRequests> create(AppModule component) {
    return new ApiRequestsProviderFactory(component);
  }
}
