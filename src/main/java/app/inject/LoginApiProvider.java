/*
 * Backs LoginComponent's ApiRequests2 binding for the LocationCallback factory. The AppComponent
 * is taken from the builder when this adapter is constructed.
 */
package app.inject;

import api.ApiRequests2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Hands the AppComponent's ApiRequests2 to this component's bindings.
class LoginApiProvider implements Factory<ApiRequests2> {
  final LoginComponent component;
  final LoginComponent.Builder builder;
  private final AppComponent appComponent;

  LoginApiProvider(
      LoginComponent component, LoginComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = builder.appComponent;
  }

  /**
   * Each get() asks provideService() again, and a null result throws NullPointerException.
   */
  @Override
  public ApiRequests2 get() {
    return Preconditions.checkNotNull(
        appComponent.provideService(),
        "Cannot return null from a non-@Nullable component method");
  }
}
