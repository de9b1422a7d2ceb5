/*
 * Moves an address between screens through a Parcel. writeToParcel flattens the fields, and
 * CREATOR rebuilds them through the protected constructor.
 */
package com.hk.seldeno.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A shipping address; screens pass it to each other as a Parcelable intent extra.
 */
public class Address implements Parcelable {
    public int area_id;
    public int city_id;
    public int address_id;
    public String true_name;
    public String area_info;
    public String address;
    public String tel_phone;
    public String mob_phone;
    public int is_default;

    public Address() {
    }

    /**
     * Reads must mirror writeToParcel exactly: three ints, then five strings, then is_default. A
     * field added to one side but not the other shifts every later value into the wrong field.
     */
    protected Address(Parcel in) {
        area_id = in.readInt();
        city_id = in.readInt();
        address_id = in.readInt();
        true_name = in.readString();
        area_info = in.readString();
        address = in.readString();
        tel_phone = in.readString();
        mob_phone = in.readString();
        is_default = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(area_id);
        dest.writeInt(city_id);
        dest.writeInt(address_id);
        dest.writeString(true_name);
        dest.writeString(area_info);
        dest.writeString(address);
        dest.writeString(tel_phone);
        dest.writeString(mob_phone);
        dest.writeInt(is_default);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static field by name when unparceling; without it, reading an
     * Address back fails.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
