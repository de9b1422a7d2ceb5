/*
 * Runs after an address save succeeds. It shows the saved address on the presenter's view, then
 * posts an AddressSelectedEvent on the presenter's event bus.
 */
package app.shop;

import app.event.AddressSelectedEvent;
import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import com.hk.seldeno.entity.Address;
import callback.EmptyHandler;

class AddressSaveCallback extends EmptyHandler {
    final AddressPresenter presenter;
    final Address address;

    AddressSaveCallback(AddressPresenter presenter, MessageView2 view, LifecycleView lifecycle,
                        Address address) {
        super(view, lifecycle);
        this.presenter = presenter;
        this.address = address;
    }

    @Override
    public void onSuccess() {
        presenter.view.showAddress(address);
        // The posted address is the one given to the constructor, not one read from the server
        // reply.
        presenter.eventBus.post(new AddressSelectedEvent(address));
    }
}
