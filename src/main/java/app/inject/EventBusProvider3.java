/*
 * Supplies the EventBus to MyPointActivityComponent by asking the builder's AppComponent again on
 * each get(), caching nothing.
 */
package app.inject;

import de.greenrobot.event.EventBus;

class EventBusProvider3 implements dagger.internal.Factory {
  final MyPointActivityComponent component;

  final MyPointActivityComponent.Builder appComponentComponentBuilder;

  private final AppComponent appComponent;

  EventBusProvider3(MyPointActivityComponent component, MyPointActivityComponent.Builder appComponentComponentBuilder) {
    this.component = component;
    this.appComponentComponentBuilder = appComponentComponentBuilder;
    // Read from the builder once, so its appComponent must be set before this provider is
    // constructed.
    this.appComponent = appComponentComponentBuilder.appComponent;
  }

  @Override
  public Object get() {
    return provideEventBus();
  }

  public EventBus provideEventBus() {
  // If the AppComponent returns null, checkNotNull throws a NullPointerException with this message
  // rather than passing null on.
  return dagger.internal.Preconditions.checkNotNull(
      appComponent.provideEventBus(),
      "Cannot return null from a non-@Nullable component method");
}

}
