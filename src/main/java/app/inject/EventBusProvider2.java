/*
 * Supplies the EventBus to MyCenterFragmentComponent, forwarding each get() to the AppComponent
 * from its builder with no caching.
 */
package app.inject;

import de.greenrobot.event.EventBus;

class EventBusProvider2 implements dagger.internal.Factory {
  final MyCenterFragmentComponent component;

  final MyCenterFragmentComponent.Builder appComponentComponentBuilder;

  private final AppComponent appComponent;

  EventBusProvider2(MyCenterFragmentComponent component, MyCenterFragmentComponent.Builder appComponentComponentBuilder) {
    this.component = component;
    this.appComponentComponentBuilder = appComponentComponentBuilder;
    // Captured once at construction, so the builder must already hold an AppComponent when this
    // provider is built.
    this.appComponent = appComponentComponentBuilder.appComponent;
  }

  @Override
  public Object get() {
    return provideEventBus();
  }

  public EventBus provideEventBus() {
  // A null EventBus from the AppComponent becomes a NullPointerException carrying this message.
  return dagger.internal.Preconditions.checkNotNull(
      appComponent.provideEventBus(),
      "Cannot return null from a non-@Nullable component method");
}

}
