/*
 * Paged ShippingAddressList list plus deletion by int address id, with the DeleteShippingAddress
 * result sent to a BaseCallback.
 */
package app.api2;

import com.hk.seldeno.entity.DeleteShippingAddress;
import com.hk.seldeno.entity.ShippingAddressList;
import callback.BaseCallback;

public interface ShippingAddressCallback extends ListCallback<ShippingAddressList> {
    public void deleteAddress(int addressId, BaseCallback<DeleteShippingAddress> handler);
}
