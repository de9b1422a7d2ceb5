/*
 * Wraps AppComponent.provideEventBus() as a Factory of EventBus for ProductDetailComponent, which
 * feeds the DistributionCallback factory and the activity; a null bus raises NullPointerException.
 */
package app.inject;

import de.greenrobot.event.EventBus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

class ProductDetailEventBusProvider implements Factory<EventBus> {
  final ProductDetailComponent.Builder builder;
  final ProductDetailComponent outerComponent;
  private final AppComponent component;

  ProductDetailEventBusProvider(
      ProductDetailComponent outerComponent, ProductDetailComponent.Builder builder) {
    this.outerComponent = outerComponent;
    this.builder = builder;
    // Read from the builder at construction; the component stays fixed for this provider's
    // lifetime.
    this.component = builder.component;
  }

  @Override
  public EventBus get() {
    return provideEventBus();
  }

  public EventBus provideEventBus() {
    return Preconditions.checkNotNull(
        this.component.provideEventBus(),
        "Cannot return null from a non-@Nullable component method");
  }
}
