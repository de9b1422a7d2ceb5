/*
 * Mutable product record with private fields and getter/setter pairs for most of them, plus a
 * toString that renders every field except postal. No method here writes productCity,
 * productFavorable, productRemark, pictureCount, createName or createTime, so within this class
 * they only surface through toString, holding their Java defaults (null, 0.0f, 0) unless set by
 * other means.
 */
package com.hk.seldeno.entity;

public class ActivityItem {
    private String id;
    private String productCity;
    private float productFavorable;
    private String productRemark;
    private int pictureCount;
    private String createName;
    private String createTime;
    private String store_id;
    private String productName;
    private String picPath;
    /**
     * Prices and the sale count are kept as strings, so this class does no numeric parsing or
     * rounding; callers must parse before comparing or adding them.
     */
    private String productPrice;
    private String bazaarPrice;
    private String vendorName;
    private String saleNum;
    private String productUrl;
    private boolean isOnline;
    /**
     * postal starts as an empty string rather than null, so getPostal returns "" until setPostal
     * is called; setPostal(null) still puts null back.
     */
    private String postal="";

    public String getPostal() {
        return postal;
    }

    public void setPostal(String postal) {
        this.postal = postal;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    /**
     * The getter is named isOnline while the setter is setIsOnline; both act on the isOnline
     * field, which defaults to false.
     */
    public boolean isOnline() {
        return isOnline;
    }

    public void setIsOnline(boolean online) {
        isOnline = online;
    }

    public String getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getBazaarPrice() {
        return bazaarPrice;
    }

    public void setBazaarPrice(String bazaarPrice) {
        this.bazaarPrice = bazaarPrice;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    /**
     * Builds a one-line summary with string fields wrapped in single quotes and numbers and
     * booleans left bare, e.g. id='7', productFavorable=0.0, isOnline=false; a null string prints
     * as 'null'.
     */
    @Override
    public String toString() {
        return "ActivityItem{" +
                "id='" + id + '\'' +
                ", productCity='" + productCity + '\'' +
                ", productFavorable=" + productFavorable +
                ", productRemark='" + productRemark + '\'' +
                ", pictureCount=" + pictureCount +
                ", createName='" + createName + '\'' +
                ", createTime='" + createTime + '\'' +
                ", store_id='" + store_id + '\'' +
                ", productName='" + productName + '\'' +
                ", picPath='" + picPath + '\'' +
                ", productPrice='" + productPrice + '\'' +
                ", bazaarPrice='" + bazaarPrice + '\'' +
                ", vendorName='" + vendorName + '\'' +
                ", saleNum='" + saleNum + '\'' +
                ", productUrl='" + productUrl + '\'' +
                ", isOnline=" + isOnline +
                '}';
    }
}
