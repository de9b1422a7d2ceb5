/*
 * Response wrapper whose DataBean pairs a banner string with a list of PromotionAd entries.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class NewActivityEntity extends SimpleResult1{
public DataBean data;

public static class DataBean{
    public String banner;
    public List<PromotionAd> adv;
}
}
