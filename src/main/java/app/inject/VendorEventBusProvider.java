/*
 * Supplies the vendor component's EventBus by calling AppComponent.provideEventBus() on each
 * get(). The AppComponent is copied from the builder when this provider is created, and a null bus
 * throws NullPointerException carrying the message below.
 */
package app.inject;

import de.greenrobot.event.EventBus;

class VendorEventBusProvider implements dagger.internal.Factory<EventBus> {
  final VendorChoiceShopComponentImpl component;

  final VendorChoiceShopComponentImpl.VendorChoiceShopComponentBuilder builder;

  private final AppComponent appComponent;

  VendorEventBusProvider(VendorChoiceShopComponentImpl component, VendorChoiceShopComponentImpl.VendorChoiceShopComponentBuilder builder) {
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
