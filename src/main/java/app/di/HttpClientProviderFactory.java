package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import network.HttpClient;

public final class HttpClientProviderFactory implements Factory<HttpClient> {
  private final AppModule component;

  @Override
  public HttpClient get() {
    return provideHttpClient();
  }

  public HttpClientProviderFactory(AppModule component) {
    assert component != null;
    this.component = component;
  }

  public HttpClient provideHttpClient() {
    return Preconditions.checkNotNull(component.provideHttp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpClient> create(AppModule component) {
    return new HttpClientProviderFactory(component);
  }
}
