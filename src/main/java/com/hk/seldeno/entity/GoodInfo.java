/*
 * Carries one goods summary between Android components as a Parcelable. writeToParcel flattens the
 * fields into a Parcel, and the Parcel constructor, reached through CREATOR, reads them back. Both
 * must handle the same fields in the same order with the same types, because a Parcel stores
 * values without names.
 */
package com.hk.seldeno.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodInfo implements Parcelable {
    public int goods_id;//商品id
    public String goods_image="";//商品主图
    public String goods_name="";//商品名称
    public int store_id;//店铺id
    public String store_name="";//店铺名称
    public int gc_id;//商品分类编号
    /**
     * distance is a long and travels with writeLong and readLong, so a type change must be made on
     * both sides.
     */
    public long distance;
    public float goods_price;//商品金额
    public float goods_marketprice;//市场价
    public int goods_salenum;//销售数量
    public float rebate;
    public int goods_storage;
    public float evaluation_good_star;//商品好评星级
    public int evaluation_count;//商品评价数
    public int limit_count;
    public int limit_storage;

    public String sort="";
    /**
     * is_presell is neither written nor read, so a copy rebuilt from a Parcel keeps its initial
     * empty string.
     */
    public String is_presell="";//是否允许预售
    public String postal="0";
    public String is_ningde="0";

    public GoodInfo() {
    }
    /**
     * Reads in exactly the order writeToParcel writes. That order is goods_id, goods_image,
     * goods_name, store_id, store_name, gc_id, the two prices, goods_salenum, the star rating, the
     * evaluation count, rebate, sort, the two limits, goods_storage, distance, postal and
     * is_ningde. Inserting a field in only one place shifts every later read.
     */
    protected GoodInfo(Parcel in) {
        goods_id = in.readInt();
        goods_image = in.readString();
        goods_name = in.readString();
        store_id = in.readInt();
        store_name = in.readString();
        gc_id = in.readInt();
        goods_price = in.readFloat();
        goods_marketprice = in.readFloat();
        goods_salenum = in.readInt();
        evaluation_good_star = in.readFloat();
        evaluation_count = in.readInt();
        rebate = in.readFloat();
        sort = in.readString();
        limit_count = in.readInt();
        limit_storage = in.readInt();
        goods_storage = in.readInt();
        distance = in.readLong();
        postal = in.readString();
        is_ningde = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * flags is ignored; values go out in the fixed order that the Parcel constructor mirrors.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(goods_id);
        dest.writeString(goods_image);
        dest.writeString(goods_name);
        dest.writeInt(store_id);
        dest.writeString(store_name);
        dest.writeInt(gc_id);
        dest.writeFloat(goods_price);
        dest.writeFloat(goods_marketprice);
        dest.writeInt(goods_salenum);
        dest.writeFloat( evaluation_good_star);
        dest.writeInt( evaluation_count);
        dest.writeFloat(rebate);
        dest.writeString(sort);
        dest.writeInt(limit_count);
        dest.writeInt(limit_storage);
        dest.writeInt(goods_storage);
        dest.writeLong(distance);
        dest.writeString(postal);
        dest.writeString(is_ningde);
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild GoodInfo objects; newArray
     * supplies typed arrays when lists of them are unparcelled.
     */
    public static final Creator<GoodInfo> CREATOR = new Creator<GoodInfo>() {
        @Override
        public GoodInfo createFromParcel(Parcel in) {
            return new GoodInfo(in);
        }

        @Override
        public GoodInfo[] newArray(int size) {
            return new GoodInfo[size];
        }
    };
}
