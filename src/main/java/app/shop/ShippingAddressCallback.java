/*
 * Chooses the delivery address for the group-buy confirm screen: the first default address in the
 * list, otherwise the first entry. It then stores the address, shows it and requests the carriage.
 * An empty list or a failed request sets the address to null and refreshes the view.
 */
package app.shop;

import com.hk.seldeno.entity.Address;
import com.hk.seldeno.entity.ShippingAddressList;

import com.hk.seldeno.utils.JsonResponseHandler;
import app.mvp.view.MessageView2;

class ShippingAddressCallback extends JsonResponseHandler<ShippingAddressList> {

    final PTOrderConfirmPresenter owner;

    ShippingAddressCallback(PTOrderConfirmPresenter owner, MessageView2 view2) {
        super(view2);
        this.owner = owner;
    }

    @Override
    public void onSuccess(ShippingAddressList item) {
        if (item == null || item.data == null || item.data.address_list == null || item.data.address_list.size() == 0) {
            // setAddress with null also passes null to saveDraft.
            owner.setAddress((Address) null);
            owner.view.refresh();
            owner.view.hideProgress();
            return;
        }
        int i = 0;
        // Stops at the first entry whose is_default is 1, e.g. flags [0,1,1] give index 1.
        while (i < item.data.address_list.size()) {
            if (1 == item.data.address_list.get(i).is_default) {
                break;
            }
            ++i;
        }
        // without a default address the first one is used
        if (i >= item.data.address_list.size()) {
            // For example, flags [0,0] end the loop with i = 2, which is reset to 0.
            i = 0;
        }
        owner.setAddress(item.data.address_list.get(i));
        owner.view.showAddress(owner.address);
        // The address is set before loadCarriage, so the carriage callback finds it when computing
        // the total.
        owner.loadCarriage();
    }

    @Override
    public boolean onFailure(int errorCode, String errorMessage, boolean isShow) {
        super.onFailure(errorCode, errorMessage, isShow);
        owner.setAddress((Address) null);
        owner.view.refresh();
        owner.view.hideProgress();
        return true;
    }
}
