package app.inject;

import area.store.ShippingAddressModule;
import com.hk.seldeno.ui.fragment.AddOrEditShippingAddressFragment;
import di.scopes.ApplicationScope;

/**
 * Application-scoped component that injects the shipping address fragment. The annotation names
 * ShippingAddressModule and AppComponent.
 */
@ApplicationScope
@go.b_2(a = ShippingAddressModule.class, b = AppComponent.class)
public interface ShippingAddressComponent {
    void inject(AddOrEditShippingAddressFragment addOrEditShippingAddressFragment);
}
