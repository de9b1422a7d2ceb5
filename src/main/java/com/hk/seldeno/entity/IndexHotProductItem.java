/*
 * Holds a hot product's name, two prices, picture path, id and vendor name, all as strings. The
 * getters and setters pass values straight to and from the public fields without checks. Prices
 * stay text, so callers parse them if they need numbers.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;

public class IndexHotProductItem implements Serializable {
    public String productName;
    public String bazaarPrice;
    public String productPrice;
    public String picPath;
    public String id;
    public String vendorName;
    public String getBazaarPrice;
    public String getProductPrice;

    /**
     * Reads bazaarPrice, the same field that setBazaarPrice below writes.
     */
    public String getBazaarPrice() {
        return bazaarPrice;
    }

    public String getId() {
        return id;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setBazaarPrice(String bazaarPrice) {
        this.bazaarPrice = bazaarPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
}
