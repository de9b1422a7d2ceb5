/*
 * Gives SingleFragmentComponent the ApiRequests2 that AppComponent exposes, using the AppComponent
 * reference the builder holds when this factory is created.
 */
package app.inject;

import api.ApiRequests2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

class SingleFragmentApiServiceFactory implements Factory<ApiRequests2> {
  private final AppComponent appComponent;

  final SingleFragmentComponent component;

  final SingleFragmentComponent.SingleFragmentComponentBuilder builder;

  SingleFragmentApiServiceFactory(
      SingleFragmentComponent component,
      SingleFragmentComponent.SingleFragmentComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // Read once here; build() has already rejected a missing AppComponent before any component,
    // and so this factory, exists.
    this.appComponent = builder.appComponent;
  }

  /**
   * Asks AppComponent again on each call and caches nothing; a null result throws
   * NullPointerException with the message below.
   */
  @Override
  public ApiRequests2 get() {
    return Preconditions.checkNotNull(
        appComponent.provideService(), "Cannot return null from a non-@Nullable component method");
  }
}
