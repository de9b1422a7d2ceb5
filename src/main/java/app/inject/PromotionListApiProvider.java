/*
 * Bridges AppComponent.provideService() into a Factory of ApiRequests2 for PromotionListComponent,
 * throwing NullPointerException when the service is null.
 */
package app.inject;

import api.ApiRequests2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

class PromotionListApiProvider implements Factory<ApiRequests2> {
  final PromotionListComponent.Builder builder;
  final PromotionListComponent outerComponent;
  private final AppComponent component;

  PromotionListApiProvider(
      PromotionListComponent outerComponent, PromotionListComponent.Builder builder) {
    this.outerComponent = outerComponent;
    this.builder = builder;
    // Taken from the builder once; PromotionListComponent.Builder.build() has already rejected a
    // null component.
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
