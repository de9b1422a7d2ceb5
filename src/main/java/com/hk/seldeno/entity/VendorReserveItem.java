/*
 * A reservation with goods data, a count, a time, the user's name and the member avatar, read
 * through getters only. Values are written through the public fields.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;

public class VendorReserveItem implements Serializable {
    public String remark;
    public String goods_name;
    /**
     * A string, so parse it before multiplying by reserve_num.
     */
    public String goods_price;
    /**
     * A float, not an int, while id and goods_id are ints.
     */
    public float reserve_num;
    public String reserve_time;
    public String user_name;
    public String goods_image;
    public String member_avatar;
    public int id;
    public int goods_id;

    public int getGoods_id() {
        return goods_id;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public int getId() {
        return id;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public String getRemark() {
        return remark;
    }

    public float getReserve_num() {
        return reserve_num;
    }

    public String getReserve_time() {
        return reserve_time;
    }

    public String getUser_name() {
        return user_name;
    }
}
