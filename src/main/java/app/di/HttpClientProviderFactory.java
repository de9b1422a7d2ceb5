/*
 * Supplies OkHttpClient by calling AppModule.provideHttp on every get, without caching, and throws
 * NullPointerException with the shown message if the module returns null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class HttpClientProviderFactory implements Factory<OkHttpClient> {
  private final AppModule component;

  @Override
  public OkHttpClient get() {
    return provideHttpClient();
  }

  public HttpClientProviderFactory(AppModule component) {
    // Checked only when assertions are enabled; a null module otherwise fails with
    // NullPointerException on the first get.
    assert component != null;
    this.component = component;
  }

  public OkHttpClient provideHttpClient() {
    return Preconditions.checkNotNull(component.provideHttp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(AppModule component) {
    return new HttpClientProviderFactory(component);
  }
}
