/*
 * Event carrying the Address that was selected, exposed as a public field.
 */
package app.event;

import com.hk.seldeno.entity.Address;

public class AddressSelectedEvent {
	public Address address;

	public AddressSelectedEvent(Address address) {
		super();
		this.address = address;
	}
}
