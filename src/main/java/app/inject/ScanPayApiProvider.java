/*
 * Provides ApiRequests2 to ScanPayComponent by forwarding each get() to
 * AppComponent.provideService(); a null service raises NullPointerException.
 */
package app.inject;

import api.ApiRequests2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

class ScanPayApiProvider implements Factory<ApiRequests2> {
  final ScanPayComponent.Builder builder;
  final ScanPayComponent outerComponent;
  private final AppComponent component;

  ScanPayApiProvider(ScanPayComponent outerComponent, ScanPayComponent.Builder builder) {
    this.outerComponent = outerComponent;
    this.builder = builder;
    // Read from the builder once; ScanPayComponent.Builder.build() has already rejected a null
    // component.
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
