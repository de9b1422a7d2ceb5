/*
 * Serializable record of six strings with the lg_ prefix; amount and time stay unparsed text.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;

public class VendorRechargeItem implements Serializable{


    public String lg_add_time;
    public String lg_av_amount;
    public String lg_type;
    public String lg_member_id;
    public String lg_member_name ;
    public String lg_desc;
}
