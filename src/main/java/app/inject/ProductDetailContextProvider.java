/*
 * Forwards AppComponent.provideContext() as a Factory of Context for ProductDetailComponent, so
 * the CartBadge factory can get a Context; a null result raises NullPointerException.
 */
package app.inject;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class ProductDetailContextProvider implements Factory<Context> {
  final ProductDetailComponent.Builder builder;
  final ProductDetailComponent outerComponent;
  private final AppComponent component;

  ProductDetailContextProvider(
      ProductDetailComponent outerComponent, ProductDetailComponent.Builder builder) {
    this.outerComponent = outerComponent;
    this.builder = builder;
    // Copied once from the builder, whose build() has already checked that the component is
    // non-null.
    this.component = builder.component;
  }

  @Override
  public Context get() {
    return provideContext();
  }

  public Context provideContext() {
    return Preconditions.checkNotNull(
        this.component.provideContext(),
        "Cannot return null from a non-@Nullable component method");
  }
}
