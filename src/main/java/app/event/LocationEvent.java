/*
 * Event for a location result: a success flag and the LocationInfo.
 */
package app.event;

import com.hk.seldeno.entity.LocationInfo;

public class LocationEvent {

	public boolean success;
	public LocationInfo location;

	public LocationEvent(boolean success, LocationInfo location) {
		super();
		this.success = success;
		this.location = location;
	}
}
