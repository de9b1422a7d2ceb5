/*
 * Only public fields and no logic; the gps and selected city and district are kept apart, so
 * updating one never changes the other.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;

/**
 * Where the user is: the located position (latitude/longitude as text), province, city and
 * district, and the city and district the user picked by hand.
 */
public class LocationInfo implements Serializable {
    public String latitude;
    public String longitude;
    public String selectedCityName;
    public String selectedDistrict;
    public String province;
    public String gpsDistrict;
    public String gpsCityName;
}
