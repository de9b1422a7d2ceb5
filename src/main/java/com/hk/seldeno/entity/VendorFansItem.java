/*
 * Response model with a list of VendorFans entries and two counters, count and newCount, on top of
 * SimpleResult1. Each entry is Serializable, and each @SerializedName value equals its field name,
 * so a Java field can be renamed without changing the JSON key it reads.
 */
package com.hk.seldeno.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VendorFansItem extends SimpleResult1 {
    public List<VendorFans> data;
    public int count;
    public int newCount;

    public static class VendorFans implements Serializable{
        @SerializedName("add_time")
        public String add_time;
        @SerializedName("member_avatar")
        public String member_avatar;
        @SerializedName("member_id")
        public String member_id;
        @SerializedName("member_mobile")
        public String member_mobile;
        @SerializedName("member_name")
        public String member_name;
    }
}
