/*
 * Plain holder whose accessors read and write the two public fields with no checks, so a null
 * passed to a setter is stored as given.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;

/**
 * A goods category of the category picker: its id and name.
 */
public class CategoryItem implements Serializable {
    public String gc_id;
    public String gc_name;

    public String getGc_id() {
        return gc_id;
    }

    public void setGc_id(String gc_id) {
        this.gc_id = gc_id;
    }

    public String getGc_name() {
        return gc_name;
    }

    public void setGc_name(String gc_name) {
        this.gc_name = gc_name;
    }
}
