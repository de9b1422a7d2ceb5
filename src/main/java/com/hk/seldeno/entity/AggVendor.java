/*
 * Serializable vendor login record of public fields; none has an initializer, so the ints start at
 * 0 and the strings at null until assigned.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;

public class AggVendor implements Serializable {
    public int shop_admin_id;
    public String username;
    public int shop_id;
    public String storeName;
    public int member_id;
    public String key;
    public String points;
    public int is_agree;
    /**
     * tag标识是登录的是主账号还是商户  1,是主账号 2,是商户
     *
     */
    public int tag;
    public String postal;
    public int isStrongPassword;
    public String bindMobile;
}
