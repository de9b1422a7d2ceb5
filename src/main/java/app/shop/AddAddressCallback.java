/*
 * Handles the server reply to adding an address: the new address_id from the response is copied
 * into the Address given at construction. That address is then shown through the owning
 * AddressPresenter's view, and an AddressEvent carrying it is posted on the presenter's event bus.
 */
package app.shop;

import com.hk.seldeno.entity.AddAddressResult;
import com.hk.seldeno.entity.Address;

import app.event.AddressEvent;
import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;

import callback.BaseCallback;

class AddAddressCallback
        extends BaseCallback<AddAddressResult> {
    final AddressPresenter owner;
    final Address address;

    AddAddressCallback(AddressPresenter owner,
                              MessageView2 messageView,
                              LifecycleView lifecycle,
                              Address address) {
        super(messageView, lifecycle);
        this.owner = owner;
        this.address = address;
    }

    @Override
    public void onResult(AddAddressResult response) {
        address.address_id = response.data.address_id;
        owner.view.showAddress(address);
        owner.eventBus.post(new AddressEvent(address));
    }
}
