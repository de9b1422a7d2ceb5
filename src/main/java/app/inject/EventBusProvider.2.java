package app.inject;

import de.greenrobot.event.EventBus;

/**
 * Hands out the EventBus that the AppComponent exposes, for use inside a
 * MobileRechargePayComponent.
 */
class EventBusProvider implements gp.e_2 {
  final MobileRechargePayComponent component;

  final MobileRechargePayComponent.MobileRechargePayComponentBuilder appComponentComponentBuilder;

  private final AppComponent appComponent;

  EventBusProvider(MobileRechargePayComponent component, MobileRechargePayComponent.MobileRechargePayComponentBuilder appComponentComponentBuilder) {
    this.component = component;
    this.appComponentComponentBuilder = appComponentComponentBuilder;
    // The AppComponent is read from the builder once, here. Setting it on the builder afterwards
    // does not reach this provider.
    this.appComponent = appComponentComponentBuilder.appComponent;
  }

  @Override
  public Object get() {
    // Each call asks the AppComponent again. Nothing is held in this class.
    return provideEventBus();
  }

  public EventBus provideEventBus() {
  // A null from the AppComponent is passed on with a message saying a non-@Nullable component
  // method cannot return null.
  return gp.k_2.a(
      appComponent.provideEventBus(),
      "Cannot return null from a non-@Nullable component method");
}

}
