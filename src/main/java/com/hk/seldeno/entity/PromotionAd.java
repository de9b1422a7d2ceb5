/*
 * Serializable ad record made of string fields and an int adv_id, with a multi-line toString.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;

public class PromotionAd implements Serializable {
    public String image;

    //0 不跳转; 1 商品详情页; 2 分类商品列表页; 3 关键字搜索列表页' 4 自营店到店package; 5 超级pachage; 6 优惠分类; 10 外链(跳转html 页面);11-H5活动页跳转
    public String type;
    public String data;//若type为10时，此处data为跳转链接    若type为11时，此处data为H5链接
    public String title;
    public String describe;
    public String target;
    public int adv_id;

    @Override
    public String toString() {
        // The header includes hashCode() so printed instances can be told apart, then one
        // tab-indented field follows per line. For example, it prints PromotionAd(12345){, then a
        // tab and image='...', and so on, ending with } on its own line.
        return "PromotionAd(" + hashCode() + "){\n" +
                "\t image='" + image + '\'' +
                "\n\t type='" + type + '\'' +
                "\n\t data='" + data + '\'' +
                "\n\t title='" + title + '\'' +
                "\n\t describe='" + describe + '\'' +
                "\n\t target='" + target + '\'' +
                "\n\t adv_id=" + adv_id +
                "\n}";
    }
}
