/*
 * Response whose DataBean holds a conpon picture pair, a category list and a list of PromotionAd
 * entries.
 */
package com.hk.seldeno.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YCHomeItem extends SimpleResult1 {

    public DataBean data;

    public static class DataBean {
        public ConponBean conpon;
        @SerializedName("class")
        public List<Category.Data> classX;
        public List<PromotionAd> ad;

        public static class ConponBean {
            public String pic_url;
            public String pic_path;
        }
    }
}
