/*
 * Pages through shipping addresses and deletes one on request. deleteAddress sends only the
 * address id, and DeleteAddressCallback keeps the list position for updating the view.
 */
package app.shop;

import app.api2.ShippingAddressCallback;
import app.events.ShippingAddressContract;
import app.mvp.view.CountRefreshView;
import com.hk.seldeno.entity.ShippingAddressList;

public class ShippingAddressPresenter extends PagedLoader<ShippingAddressList> implements ShippingAddressContract {

	CountRefreshView view;
	ShippingAddressCallback api;
	
	public ShippingAddressPresenter(CountRefreshView view, ShippingAddressCallback api) {
		super(view, api);
		this.view = view;
		this.api = api;
	}

	@Override
    public void deleteAddress(int position, int addressId) {
        api.deleteAddress(addressId, new DeleteAddressCallback(this, view, view, position));
    }

}
