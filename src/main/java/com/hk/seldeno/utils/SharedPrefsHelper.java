/*
 * Each call to getLocationInfo reads the preferences again, so it sees the latest saved place. A
 * key that was never saved comes back as "". getLocation is a second name for the same read.
 */
package com.hk.seldeno.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.hk.seldeno.R;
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
        // the picked city, else the located one, else the app's default city (as the home tab shows)
        info.selectedCityName = sp.getString("cityName", info.gpsCityName.isEmpty()
                ? context.getString(R.string.default_city) : info.gpsCityName);
        info.selectedDistrict = sp.getString("district_name", "");
        return info;
    }

    public LocationInfo getLocation() {
        return getLocationInfo();
    }
}
