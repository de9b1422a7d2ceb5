/*
 * Supplies a SimpleActionCallback: provideValue() obtains an ApiRequests2 from its provider and
 * hands it to RouteModule.provideRouteBs, which wraps it in an UploadImageRequest.
 */
package app.di;

import javax.inject.Provider;

import api.ApiRequests2;
import app.api2.SimpleActionCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteBsFactory implements Factory<SimpleActionCallback> {
  private final RouteModule module;
  private final Provider<ApiRequests2> sourceProvider;

  @Override
  public SimpleActionCallback get() {
    return provideValue();
  }

  public RouteBsFactory(RouteModule module, Provider<ApiRequests2> sourceProvider) {
    // Checked only with assertions enabled; otherwise a null argument surfaces as
    // NullPointerException in provideValue().
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  public SimpleActionCallback provideValue() {
    // The provider is read on each call; a null module result throws with the fixed message.
    return Preconditions.checkNotNull(
        module.provideRouteBs(sourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SimpleActionCallback> create(
          RouteModule module, Provider<ApiRequests2> sourceProvider) {
    return new RouteBsFactory(module, sourceProvider);
  }
}
