// Stand-in for com.baidu.mapapi.search.core.PoiInfo (Baidu Map SDK, not served).
// A place from a search: its name, address and point. Parcelable, so it can travel in an Intent.
package com.baidu.mapapi.search.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo implements Parcelable {

    public String name;
    public String address;
    public LatLng location;

    public PoiInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeParcelable(location, flags);
    }

    public static final Parcelable.Creator<PoiInfo> CREATOR = new Parcelable.Creator<PoiInfo>() {
        @Override
        public PoiInfo createFromParcel(Parcel source) {
            PoiInfo info = new PoiInfo();
            info.name = source.readString();
            info.address = source.readString();
            info.location = source.readParcelable(LatLng.class.getClassLoader());
            return info;
        }

        @Override
        public PoiInfo[] newArray(int size) {
            return new PoiInfo[size];
        }
    };
}
