/*
 * Backs LoginComponent's EventBus binding, which is passed to the LocationCallback factory and the
 * activity injector. The AppComponent is read from the builder once.
 */
package app.inject;

import de.greenrobot.event.EventBus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Hands the AppComponent's EventBus to this component's bindings.
class LoginEventBusProvider implements Factory<EventBus> {
  final LoginComponent component;
  final LoginComponent.Builder builder;
  private final AppComponent appComponent;

  LoginEventBusProvider(
      LoginComponent component, LoginComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = builder.appComponent;
  }

  /**
   * Asks provideEventBus() on every call, and a null result throws NullPointerException.
   */
  @Override
  public EventBus get() {
    return Preconditions.checkNotNull(
        appComponent.provideEventBus(),
        "Cannot return null from a non-@Nullable component method");
  }
}
