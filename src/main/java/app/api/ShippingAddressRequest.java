/*
 * Lists and deletes shipping addresses; TypedResponseHandler parses each reply into its entity and
 * passes it to the caller's callback.
 */
package app.api;

import com.hk.seldeno.entity.DeleteShippingAddress;
import com.hk.seldeno.entity.ShippingAddressList;
import com.hk.seldeno.utils.TypedResponseHandler;

import java.util.List;

import callback.BaseCallback;
import callback.PageHandler;
import app.api2.ShippingAddressCallback;
import api.ApiRequests2;

public class ShippingAddressRequest implements ShippingAddressCallback {

    ApiRequests2 apiClient;

    public ShippingAddressRequest(ApiRequests2 apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void deleteAddress(int id, BaseCallback<DeleteShippingAddress> callback) {
        apiClient.deleteAddress(id, new TypedResponseHandler<>(DeleteShippingAddress.class, callback));
    }

    @Override
    public void loadPage(int pageNum, PageHandler<ShippingAddressList> callback) {
        // getAddressList takes no page number, so pageNum is not sent and every page call makes
        // the same request.
        apiClient.getAddressList(new TypedResponseHandler<>(ShippingAddressList.class, callback));
    }

    @Override
    public List<?> toList(ShippingAddressList result) {
        // Null for a missing reply, missing data or address_list, or an empty list.
        return (result != null && result.data != null
                && result.data.address_list != null
                && !result.data.address_list.isEmpty()) ? result.data.address_list : null;
    }
}
