/*
 * Supplies a Context to NearbyFragmentComponent by asking the builder's AppComponent on every
 * get(), keeping no cached instance.
 */
package app.inject;

import android.content.Context;

class ContextProvider implements dagger.internal.Factory {
  final NearbyFragmentComponent component;

  final NearbyFragmentComponent.Builder appComponentComponentBuilder;

  private final AppComponent appComponent;

  ContextProvider(NearbyFragmentComponent component, NearbyFragmentComponent.Builder appComponentComponentBuilder) {
    this.component = component;
    this.appComponentComponentBuilder = appComponentComponentBuilder;
    // Read once here, so the builder's appComponent must be set before this provider is created.
    this.appComponent = appComponentComponentBuilder.appComponent;
  }

  @Override
  public Object get() {
    return provideContext();
  }

  public Context provideContext() {
  // A null Context from the AppComponent throws a NullPointerException with this message instead
  // of being injected.
  return dagger.internal.Preconditions.checkNotNull(
      appComponent.provideContext(),
      "Cannot return null from a non-@Nullable component method");
}

}
