/*
 * Turns AppComponent.provideService() into a Factory of ApiRequests2 for RefundListComponent,
 * failing with NullPointerException if the service is null.
 */
package app.inject;

import api.ApiRequests2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

class RefundListApiProvider implements Factory<ApiRequests2> {
  final RefundListComponent.Builder builder;
  final RefundListComponent outerComponent;
  private final AppComponent component;

  RefundListApiProvider(
      RefundListComponent outerComponent, RefundListComponent.Builder builder) {
    this.outerComponent = outerComponent;
    this.builder = builder;
    // Fixed from the builder at construction; build() has already checked that it is non-null.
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
