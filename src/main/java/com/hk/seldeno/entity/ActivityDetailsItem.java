/*
 * Wraps one Data object grouping goods info, store info, image strings and a GoodInfo list; Data
 * is a non-static inner class, so each instance is tied to an enclosing ActivityDetailsItem.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class ActivityDetailsItem extends SimpleResult1 {

    public Data data;

    public class Data
    {
        public GoodInfo good_info;
        public StoreInfo store_info;
        public List<String> good_image;
        public List<GoodInfo> goods_info_sort;
    }
}
