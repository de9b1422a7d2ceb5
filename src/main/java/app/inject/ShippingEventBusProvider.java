/*
 * Adapter Factory that supplies ShippingAddressComponent2 with the EventBus by calling
 * provideEventBus on the AppComponent captured from the Builder, on every get(), throwing
 * NullPointerException when it returns null.
 */
package app.inject;

import de.greenrobot.event.EventBus;

class ShippingEventBusProvider implements dagger.internal.Factory<EventBus> {
  final ShippingAddressComponent2 component;
  final ShippingAddressComponent2.Builder builder;
  private final AppComponent appComponent;

  ShippingEventBusProvider(ShippingAddressComponent2 component, ShippingAddressComponent2.Builder builder) {  
    this.component = component;
    this.builder = builder;
    this.appComponent = builder.moduleDependency;
  }

  @Override
  public EventBus get() {  
    return dagger.internal.Preconditions.checkNotNull(
        appComponent.provideEventBus(),
        "Cannot return null from a non-@Nullable component method");
  }
}
