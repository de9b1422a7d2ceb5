// Stand-in for the Easemob chat SDK 2.x (com.easemob.chat.LocationMessageBody); not the vendor's code.
package com.easemob.chat;

/**
 * An address with its latitude and longitude.
 */
public class LocationMessageBody extends MessageBody {
    private final String address;
    private final double latitude;
    private final double longitude;

    public LocationMessageBody(String address, double latitude, double longitude) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return "location:" + address + "," + latitude + "," + longitude;
    }
}
