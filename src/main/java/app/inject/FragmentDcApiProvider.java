/*
 * Backs FragmentDcComponent's ApiRequests2 binding, which the InvitationCallback factory consumes.
 * The AppComponent is taken from the builder when this adapter is built.
 */
package app.inject;

import api.ApiRequests2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Hands the AppComponent's ApiRequests2 to this component's bindings.
class FragmentDcApiProvider implements Factory<ApiRequests2> {
  final FragmentDcComponent component;
  final FragmentDcComponent.Builder builder;
  private final AppComponent appComponent;

  FragmentDcApiProvider(
      FragmentDcComponent component, FragmentDcComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = builder.appComponent;
  }

  /**
   * Calls provideService() on each get() and turns a null result into NullPointerException.
   */
  @Override
  public ApiRequests2 get() {
    return Preconditions.checkNotNull(
        appComponent.provideService(),
        "Cannot return null from a non-@Nullable component method");
  }
}
