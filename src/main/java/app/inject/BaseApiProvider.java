/*
 * Adapts AppComponent.provideService() into a Factory of ApiRequests2 for the
 * PayPasswordFreeAmountSettingComponent graph; get() delegates to provideApi(), which throws
 * NullPointerException with a fixed message when the service comes back null.
 */
package app.inject;

import api.ApiRequests2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

class BaseApiProvider implements Factory<ApiRequests2> {
  final PayPasswordFreeAmountSettingComponent.Builder builder;
  final PayPasswordFreeAmountSettingComponent outerComponent;
  private final AppComponent component;

  BaseApiProvider(
      PayPasswordFreeAmountSettingComponent outerComponent,
      PayPasswordFreeAmountSettingComponent.Builder builder) {
    this.outerComponent = outerComponent;
    this.builder = builder;
    // Copied from the builder at construction, so the builder's component must already be set when
    // this provider is created.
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
