/*
 * Store list response: ShopList holds store_count and the store entries, and each shopListDetail
 * can be sent through an Android Parcel. The Parcel round trip carries only the id, name and
 * avatar strings.
 */
package com.hk.seldeno.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class VendorListResult extends SimpleResult1 {
    public ShopList data;

    public static class ShopList implements Serializable{
        public int store_count;
        public ArrayList<shopListDetail> store_list;
    }

    public static class shopListDetail implements Parcelable {
        public String store_avatar;
        public String store_id;
        public String store_name;
        /**
         * Never written to the Parcel, so a copy rebuilt through CREATOR always starts with false.
         */
        public boolean isChecked;

        /**
         * Reads in the same order writeToParcel writes (id, name, avatar), and changing one order
         * without the other swaps values between fields.
         */
        protected shopListDetail(Parcel in) {
            store_id = in.readString();
            store_name = in.readString();
            store_avatar = in.readString();
        }

        public static final Creator<shopListDetail> CREATOR = new Creator<shopListDetail>() {
            @Override
            public shopListDetail createFromParcel(Parcel in) {
                return new shopListDetail(in);
            }

            @Override
            public shopListDetail[] newArray(int size) {
                return new shopListDetail[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(store_id);
            dest.writeString(store_name);
            dest.writeString(store_avatar);
        }
    }
}
