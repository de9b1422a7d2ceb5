/*
 * Turns AppComponent.provideService() into a Factory of ApiRequests2 for ProductDetailComponent,
 * rejecting a null service with NullPointerException.
 */
package app.inject;

import api.ApiRequests2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

class ProductDetailApiProvider implements Factory<ApiRequests2> {
  final ProductDetailComponent.Builder builder;
  final ProductDetailComponent outerComponent;
  private final AppComponent component;

  ProductDetailApiProvider(ProductDetailComponent outerComponent, ProductDetailComponent.Builder builder) {
    this.outerComponent = outerComponent;
    this.builder = builder;
    // Read from the builder once; build() has already refused a missing AppComponent.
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
