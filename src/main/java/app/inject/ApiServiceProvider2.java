/*
 * Supplies ApiRequests2 to ModifyPasswordActivityComponent, forwarding every get() to the
 * AppComponent held by its builder without caching.
 */
package app.inject;

import api.ApiRequests2;

class ApiServiceProvider2 implements dagger.internal.Factory {
  final ModifyPasswordActivityComponent component;

  final ModifyPasswordActivityComponent.Builder appComponentComponentBuilder;

  private final AppComponent appComponent;

  ApiServiceProvider2(ModifyPasswordActivityComponent component, ModifyPasswordActivityComponent.Builder appComponentComponentBuilder) {
    this.component = component;
    this.appComponentComponentBuilder = appComponentComponentBuilder;
    // Taken from the builder once, so its appComponent must be set before this provider is
    // created.
    this.appComponent = appComponentComponentBuilder.appComponent;
  }

  @Override
  public Object get() {
    return provideApiService();
  }

  public ApiRequests2 provideApiService() {
  // A null result from the AppComponent throws a NullPointerException with this message rather
  // than flowing into the dependents.
  return dagger.internal.Preconditions.checkNotNull(
      appComponent.provideService(),
      "Cannot return null from a non-@Nullable component method");
}

}
