/*
 * Bridges AppComponent.provideService() into a Factory of ApiRequests2 for PaySelectComponent,
 * throwing NullPointerException if the service is null.
 */
package app.inject;

import api.ApiRequests2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

class PaySelectApiProvider implements Factory<ApiRequests2> {
  final PaySelectComponent.Builder builder;
  final PaySelectComponent outerComponent;
  private final AppComponent component;

  PaySelectApiProvider(PaySelectComponent outerComponent, PaySelectComponent.Builder builder) {
    this.outerComponent = outerComponent;
    this.builder = builder;
    // Taken from the builder once; build() has already ensured it is non-null before this
    // constructor runs.
    this.component = builder.component;
  }

  @Override
  public ApiRequests2 get() {
    return provideApi();
  }

  public ApiRequests2 provideApi() {
    return Preconditions.checkNotNull(
        this.component.provideService(),
        "Cannot return null from a non-@Nullable component method");
  }
}
