/*
 * Supplies ApiRequests2 to RefundDetailComponent by delegating each get() to
 * AppComponent.provideService(), raising NullPointerException on a null service.
 */
package app.inject;

import api.ApiRequests2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

class RefundDetailApiProvider implements Factory<ApiRequests2> {
  final RefundDetailComponent.Builder builder;
  final RefundDetailComponent outerComponent;
  private final AppComponent component;

  RefundDetailApiProvider(
      RefundDetailComponent outerComponent, RefundDetailComponent.Builder builder) {
    this.outerComponent = outerComponent;
    this.builder = builder;
    // Read from the builder at construction; build() has already checked that it is non-null.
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
