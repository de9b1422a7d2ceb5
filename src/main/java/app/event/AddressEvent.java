/*
 * Event carrying an Address, marked in its comment as the default address update.
 */
package app.event;

import com.hk.seldeno.entity.Address;

/**
 * // 默认地址更新
 */
public class AddressEvent {

	public Address address;

	public AddressEvent(Address address) {
		super();
		this.address = address;
	}
}
