/*
 * Supplies ApiRequests2 to ContentFragmentComponent by forwarding each get() to
 * AppComponent.provideService(), with a null result turned into a NullPointerException.
 */
package app.inject;

import api.ApiRequests2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

class ContentFragmentApiProvider implements Factory<ApiRequests2> {
  final ContentFragmentComponent.Builder builder;
  final ContentFragmentComponent outerComponent;
  private final AppComponent component;

  ContentFragmentApiProvider(
      ContentFragmentComponent outerComponent, ContentFragmentComponent.Builder builder) {
    this.outerComponent = outerComponent;
    this.builder = builder;
    // Read once here; ContentFragmentComponent.Builder.build() has already rejected a null
    // component, so provideApi() can call it directly.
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
