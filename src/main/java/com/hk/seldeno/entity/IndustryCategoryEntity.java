/*
 * Holds an industry category's id, name and picture path as strings.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;

public class IndustryCategoryEntity implements Serializable {
    public String id;
    public String name;
    public String pic_path;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * pic_path has a setter but no getter, so it is read through the field.
     */
    public void setPic_path(String pic_path) {
        this.pic_path = pic_path;
    }
}
