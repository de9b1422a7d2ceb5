/*
 * Backs LifeFeePayComponent's ApiRequests2 binding, which the SimplePayCallback factory uses. The
 * AppComponent is captured from the builder at construction.
 */
package app.inject;

import api.ApiRequests2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Hands the AppComponent's ApiRequests2 to this component's bindings.
class LifeFeePayApiProvider implements Factory<ApiRequests2> {
  final LifeFeePayComponent component;
  final LifeFeePayComponent.Builder builder;
  private final AppComponent appComponent;

  LifeFeePayApiProvider(
      LifeFeePayComponent component, LifeFeePayComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = builder.appComponent;
  }

  /**
   * Each call asks provideService() again, and a null result throws NullPointerException with the
   * message below.
   */
  @Override
  public ApiRequests2 get() {
    return Preconditions.checkNotNull(
        appComponent.provideService(),
        "Cannot return null from a non-@Nullable component method");
  }
}
