/*
 * A mall product: postage, favorable text, picture path, name, price, market price and id. All are
 * strings, and each getter and setter touches only its own field.
 */
package com.hk.seldeno.entity.mall;

import java.io.Serializable;

public class MallProductItem implements Serializable {
    /**
     * Postage and favorable are text, so callers format or parse them.
     */
    public String productPostage;
    public String productFavorable;
    public String picPath;
    public String productName;
    /**
     * productPrice and bazaarPrice are separate strings; any discount between them needs both
     * parsed.
     */
    public String productPrice;
    public String bazaarPrice;
    public String id;

    public String getBazaarPrice() {
        return bazaarPrice;
    }

    public String getId() {
        return id;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getProductFavorable() {
        return productFavorable;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPostage() {
        return productPostage;
    }

    public String getProductPrice() {
        return productPrice;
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

    public void setProductFavorable(String productFavorable) {
        this.productFavorable = productFavorable;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPostage(String productPostage) {
        this.productPostage = productPostage;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }
}
