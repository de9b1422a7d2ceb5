/*
 * Result listing coupons; each DataEntity can pass between Android components as a Parcelable and
 * is also Serializable. writeToParcel and the Parcel constructor must handle the same fields in
 * the same order, because a Parcel is read back sequentially with no field names.
 */
package com.hk.seldeno.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class CouponItem extends SimpleResult1 {

    public List<DataEntity> data;

    public static class DataEntity implements Parcelable, Serializable {
        public String limit_money_desc;
        public String receive_limit;
        public int id;
        public String goods_limit;
        public String can_used_type_desc;
        public String share_url;
        public int store_id;
        public long end_time;
        public float limit_money;     //使用限制
        public String coupon_name;
        public String can_used_data;
        public int can_used_type;//使用范围
        public List<String> detail_msg;//优惠券描述
        public String store_name;
        public String store_label;
        public float denomination;//优惠金额
        public String goods_class_limit;
        public int coupon_id;
        public long start_time;
        public int coupon_status;

        /**
         * postal starts empty, but a parcel copy takes whatever was written, so a null postal is
         * written and read back as null.
         */
        public String postal = "";

        public int getFlag;//是否需要显示领取优惠券按钮
        /*代表新用户可用（1：新用户可领，0：都可领）*/
        public int limit_first_order;

        /*代表分享送优惠券*/
        public float share_commision;  //佣金数
        public int share_set;  // 是否开启分享领取优惠券
        public String share_pic;  // 分享图
        public String share_title;  // 分享标题
        /*是否是所有商品都能使用此优惠券*/
        public boolean isCouponCanUseInWholeStore() {
            // Only can_used_type 0 yields true; any other value, e.g. 1 or 2, yields false.
            if (can_used_type == 0) //可以用于全店商品
                return true;
            else
                return false;// 可以用于分类商品和部分商品
        }

        @Override
        public String toString() {
            // Prints only id, coupon_id, store_id, store_name and coupon_name; amounts, dates and
            // sharing fields are left out.
            return "DataEntity{" +
                    ", id=" + id +
                    ", coupon_id=" + coupon_id +
                    ", store_id=" + store_id +
                    ", store_name='" + store_name + '\'' +
                    ", coupon_name='" + coupon_name + '\'' +
                    '}';
        }

        /**
         * Public no-arg constructor, needed because declaring the Parcel constructor removes the
         * implicit default one.
         */
        public DataEntity() {
        }

        /**
         * Reads in exactly the order writeToParcel writes, from receive_limit first to postal
         * last; reading one value out of place shifts every later field. share_url is not in the
         * parcel, so it is null on a copy made this way.
         */
        protected DataEntity(Parcel in) {
            this.receive_limit = in.readString();
            this.id = in.readInt();
            this.coupon_id = in.readInt();
            this.goods_class_limit = in.readString();
            this.limit_money = in.readFloat();
            this.store_id = in.readInt();
            this.store_name = in.readString();
            this.coupon_name = in.readString();
            this.limit_money_desc = in.readString();
            this.can_used_type_desc = in.readString();
            this.goods_limit = in.readString();
            this.can_used_type = in.readInt();
            this.end_time = in.readLong();
            this.start_time = in.readLong();
            this.can_used_data = in.readString();
            this.denomination = in.readFloat();
            this.store_label = in.readString();
            this.coupon_status = in.readInt();
            this.getFlag = in.readInt();
            this.limit_first_order = in.readInt();
            // Pairs with writeStringList below; yields a new list, or null if null was written.
            this.detail_msg = in.createStringArrayList();

            this.share_commision = in.readFloat();
            this.share_set = in.readInt();
            this.share_pic = in.readString();
            this.share_title = in.readString();
            this.postal = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.receive_limit);
            dest.writeInt(this.id);
            dest.writeInt(this.coupon_id);
            dest.writeString(this.goods_class_limit);
            dest.writeFloat(this.limit_money);
            dest.writeInt(this.store_id);
            dest.writeString(this.store_name);
            dest.writeString(this.coupon_name);
            dest.writeString(this.limit_money_desc);
            dest.writeString(this.can_used_type_desc);
            dest.writeString(this.goods_limit);
            dest.writeInt(this.can_used_type);
            dest.writeLong(this.end_time);
            dest.writeLong(this.start_time);
            dest.writeString(this.can_used_data);
            dest.writeFloat(this.denomination);
            dest.writeString(this.store_label);
            dest.writeInt(this.coupon_status);
            dest.writeInt(this.getFlag);
            dest.writeInt(this.limit_first_order);
            dest.writeStringList(this.detail_msg);
            dest.writeFloat(this.share_commision);
            dest.writeInt(this.share_set);
            dest.writeString(this.share_pic);
            dest.writeString(this.share_title);
            dest.writeString(this.postal);
        }

        /**
         * Lets Android rebuild DataEntity objects from a Parcel and allocate typed arrays of them.
         */
        public static final Parcelable.Creator<DataEntity> CREATOR = new Parcelable.Creator<DataEntity>() {
            @Override
            public DataEntity createFromParcel(Parcel source) {
                return new DataEntity(source);
            }

            @Override
            public DataEntity[] newArray(int size) {
                return new DataEntity[size];
            }
        };
    }
}
