/*
 * Provides ApiRequests2 to PromotionChartComponent by forwarding each get() to
 * AppComponent.provideService(); a null service raises NullPointerException.
 */
package app.inject;

import api.ApiRequests2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

class PromotionChartApiProvider implements Factory<ApiRequests2> {
  final PromotionChartComponent.Builder builder;
  final PromotionChartComponent outerComponent;
  private final AppComponent component;

  PromotionChartApiProvider(
      PromotionChartComponent outerComponent, PromotionChartComponent.Builder builder) {
    this.outerComponent = outerComponent;
    this.builder = builder;
    // Fixed at construction from the builder; build() guarantees this reference is non-null.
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
