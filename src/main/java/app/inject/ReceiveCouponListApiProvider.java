/*
 * Adapts AppComponent.provideService() into a Factory of ApiRequests2 for
 * ReceiveCouponListComponent, turning a null service into a NullPointerException with a fixed
 * message.
 */
package app.inject;

import api.ApiRequests2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

class ReceiveCouponListApiProvider implements Factory<ApiRequests2> {
  final ReceiveCouponListComponent.Builder builder;
  final ReceiveCouponListComponent outerComponent;
  private final AppComponent component;

  ReceiveCouponListApiProvider(
      ReceiveCouponListComponent outerComponent, ReceiveCouponListComponent.Builder builder) {
    this.outerComponent = outerComponent;
    this.builder = builder;
    // Captured once from the builder, whose build() has already ensured that the component is set.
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
