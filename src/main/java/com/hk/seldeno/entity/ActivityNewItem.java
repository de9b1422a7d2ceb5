/*
 * Holds a list of goods entries, each with an id, image, name and two prices kept as text; there
 * is no logic.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ActivityNewItem extends SimpleResult1 implements Serializable {
    /**
     * Typed as ArrayList rather than List, so any list assigned must be that class or a subclass.
     */
    public ArrayList<Data> data;

    public static class Data implements Serializable {
        public String id;
        public String goods_image;
        public String goods_name;
        public String goods_price;
        public String goods_marketprice;
    }
}
