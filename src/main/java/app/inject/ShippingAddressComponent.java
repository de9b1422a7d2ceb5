package app.inject;

import app.di.AddressModule;
import com.hk.seldeno.ui.fragment.AddOrEditShippingAddressFragment;
import di.scopes.ApplicationScope;

/**
 * Application-scoped component that injects the shipping address fragment. The annotation names
 * AddressModule and AppComponent.
 */
@ApplicationScope
@dagger.Component(modules = AddressModule.class, dependencies = AppComponent.class)
public interface ShippingAddressComponent {
    void inject(AddOrEditShippingAddressFragment addOrEditShippingAddressFragment);
}
