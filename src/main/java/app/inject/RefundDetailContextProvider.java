/*
 * Exposes AppComponent.provideContext() as a Factory of Context for RefundDetailComponent, which
 * needs it to build the presenter; a null Context raises NullPointerException.
 */
package app.inject;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class RefundDetailContextProvider implements Factory<Context> {
  final RefundDetailComponent.Builder builder;
  final RefundDetailComponent outerComponent;
  private final AppComponent component;

  RefundDetailContextProvider(
      RefundDetailComponent outerComponent, RefundDetailComponent.Builder builder) {
    this.outerComponent = outerComponent;
    this.builder = builder;
    // Copied once from the builder, which has already rejected a null component in build().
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
