/*
 * A rebate record with its amount, goods name and time added, all strings and read through getters
 * only.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;

public class VendorRebateItem implements Serializable {
    public String rebate;
    public String goods_name;
    public String add_time;

    public String getAdd_time() {
        return add_time;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getRebate() {
        return rebate;
    }
}
