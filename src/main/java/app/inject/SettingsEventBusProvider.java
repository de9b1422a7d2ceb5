/*
 * Fetches the EventBus for the settings activity from AppComponent.provideEventBus() on each
 * get(). The AppComponent is taken from the builder when this object is made, and a null bus
 * throws NullPointerException with the message below.
 */
package app.inject;

import de.greenrobot.event.EventBus;

class SettingsEventBusProvider implements dagger.internal.Factory<EventBus> {
  final SettingsComponentImpl component;

  final SettingsComponentImpl.SettingsComponentBuilder builder;

  private final AppComponent appComponent;

  SettingsEventBusProvider(SettingsComponentImpl component, SettingsComponentImpl.SettingsComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = builder.appComponent;
  }

  @Override
  public EventBus get() {
    return provideEventBus();
  }

  public EventBus provideEventBus() {
    return dagger.internal.Preconditions.checkNotNull(appComponent.provideEventBus(), "Cannot return null from a non-@Nullable component method");
  }
}
