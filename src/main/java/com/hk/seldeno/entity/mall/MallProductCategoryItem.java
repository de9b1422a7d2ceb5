/*
 * A product category with a picture URL, name, id and parent id, all strings. parentId has a
 * setter but no getter, so read it from its public field.
 */
package com.hk.seldeno.entity.mall;

import java.io.Serializable;

public class MallProductCategoryItem implements Serializable {
    public String picurl;
    public String categoryName;
    public String categoryId;
    public String parentId;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }
}
