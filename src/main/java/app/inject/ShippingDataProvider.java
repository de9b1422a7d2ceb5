/*
 * Adapter Factory that supplies ShippingAddressComponent2 with ApiRequests2 by calling
 * provideService on the AppComponent captured from the Builder, on every get(), throwing
 * NullPointerException when it returns null.
 */
package app.inject;

import api.ApiRequests2;

class ShippingDataProvider implements dagger.internal.Factory<ApiRequests2> {
  final ShippingAddressComponent2 component;
  final ShippingAddressComponent2.Builder builder;
  private final AppComponent appComponent;

  ShippingDataProvider(ShippingAddressComponent2 component, ShippingAddressComponent2.Builder builder) {  
    this.component = component;
    this.builder = builder;
    this.appComponent = builder.moduleDependency;
  }

  @Override
  public ApiRequests2 get() {  
    return dagger.internal.Preconditions.checkNotNull(
        appComponent.provideService(),
        "Cannot return null from a non-@Nullable component method");
  }
}
