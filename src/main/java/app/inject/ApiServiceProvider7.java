/*
 * Supplies ApiRequests2 to FragmentComponent3 by forwarding each get() to the builder's
 * AppComponent, caching nothing.
 */
package app.inject;

import api.ApiRequests2;

class ApiServiceProvider7 implements dagger.internal.Factory {
  final FragmentComponent3 component;

  final FragmentComponent3.Builder appComponentComponentBuilder;

  private final AppComponent appComponent;

  ApiServiceProvider7(FragmentComponent3 component, FragmentComponent3.Builder appComponentComponentBuilder) {
    this.component = component;
    this.appComponentComponentBuilder = appComponentComponentBuilder;
    // Read once from the builder, so its appComponent must already be set when this provider is
    // created.
    this.appComponent = appComponentComponentBuilder.appComponent;
  }

  @Override
  public Object get() {
    return provideApiService();
  }

  public ApiRequests2 provideApiService() {
  // checkNotNull converts a null from the AppComponent into a NullPointerException with this
  // message.
  return dagger.internal.Preconditions.checkNotNull(
      appComponent.provideService(),
      "Cannot return null from a non-@Nullable component method");
}

}
