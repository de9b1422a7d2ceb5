package com.hk.seldeno.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.hk.seldeno.entity.LocationInfo;

/**
 * Reads the place the app keeps in the "gps_info" preferences: the located position, city and
 * district and the city and district the user picked.
 */
public class SharedPrefsHelper {

    private final Context context;

    public SharedPrefsHelper(Context context) {
        this.context = context;
    }

    public LocationInfo getLocationInfo() {
        SharedPreferences sp = context.getSharedPreferences("gps_info", Context.MODE_PRIVATE);
        LocationInfo info = new LocationInfo();
        info.latitude = sp.getString("latitude", "");
        info.longitude = sp.getString("longitude", "");
        info.gpsCityName = sp.getString("gpsCityName", "");
        info.gpsDistrict = sp.getString("gpsDistrict", "");
        info.province = sp.getString("province", "");
        info.selectedCityName = sp.getString("cityName", info.gpsCityName);
        info.selectedDistrict = sp.getString("district_name", "");
        return info;
    }

    public LocationInfo getLocation() {
        return getLocationInfo();
    }
}
