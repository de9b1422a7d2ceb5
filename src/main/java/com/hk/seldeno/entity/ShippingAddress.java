/*
 * Models the address-list response: the inherited result fields, plus `data.address_list`, a list
 * of address rows. Each row implements Parcelable, so a single address can travel through an
 * Intent or Bundle. `writeToParcel` and the `Parcel` constructor must handle the fields in exactly
 * the same order for a round trip to restore each value.
 */
package com.hk.seldeno.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 收货地址， 静态类  JSON to 对象
 */
public class ShippingAddress extends SimpleResult1{

    public DataEntity data;

    public static class DataEntity {
        public List<AddressListEntity> address_list;

        /**
         * One delivery address. Phone numbers, ids and area text are all Strings, and only
         * `is_default` is numeric.
         */
        public static class AddressListEntity implements Parcelable {

            public String address_id;
            public String member_id;
            public String true_name;
            public String area_id;
            public String city_id;
            public String area_info;
            public String address;
            public String tel_phone;
            public String mob_phone;
            public int is_default;
            public String dlyp_id;

            /**
             * Returning 0 declares that the parcel carries no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the ten String fields and one int in a fixed sequence. `post` goes last even
             * though it is declared below `CREATOR`. Adding a field means appending it here and at
             * the same position in the `Parcel` constructor, otherwise later reads shift onto the
             * wrong values.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.address_id);
                dest.writeString(this.member_id);
                dest.writeString(this.true_name);
                dest.writeString(this.area_id);
                dest.writeString(this.city_id);
                dest.writeString(this.area_info);
                dest.writeString(this.address);
                dest.writeString(this.tel_phone);
                dest.writeString(this.mob_phone);
                dest.writeInt(this.is_default);
                dest.writeString(this.dlyp_id);
                dest.writeString(this.post);
            }

            public AddressListEntity() {
            }

            /**
             * Reads the fields back in the order `writeToParcel` wrote them. `is_default` is the
             * single `readInt` between the String reads.
             */
            protected AddressListEntity(Parcel in) {
                this.address_id = in.readString();
                this.member_id = in.readString();
                this.true_name = in.readString();
                this.area_id = in.readString();
                this.city_id = in.readString();
                this.area_info = in.readString();
                this.address = in.readString();
                this.tel_phone = in.readString();
                this.mob_phone = in.readString();
                this.is_default = in.readInt();
                this.dlyp_id = in.readString();
                this.post = in.readString();
            }

            /**
             * The Parcelable contract requires this static `CREATOR` for Android to rebuild
             * instances and arrays from a parcel.
             */
            public static final Parcelable.Creator<AddressListEntity> CREATOR = new Parcelable.Creator<AddressListEntity>() {
                @Override
                public AddressListEntity createFromParcel(Parcel source) {
                    return new AddressListEntity(source);
                }

                @Override
                public AddressListEntity[] newArray(int size) {
                    return new AddressListEntity[size];
                }
            };

            public String post;
        }
    }
}
