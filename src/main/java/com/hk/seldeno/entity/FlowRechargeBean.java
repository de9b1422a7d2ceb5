/*
 * Flat Serializable bean for one recharge product. Most fields come in pairs, a base one and a
 * province_ counterpart, such as ps and province_ps. Every field is a String except selectState,
 * an int that starts at 0.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;

public class FlowRechargeBean implements Serializable {

    public String product_name;
    public String prod_code;
    public String type;
    public String face_value_money;
    public String ps;
    public String seller_money;
    public int selectState;
    public String state_msg;
    public String id;
    public String state;
    public String supplier_id;
    public String province_ps;
    public String province_seller_money;
    public String province_state;
    public String province_state_msg;
    public String province_id;
    public String province_type;
    public String province_face_value_money;
    public String province_supplier_id;
    public String province_prod_code;

}
