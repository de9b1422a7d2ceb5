/*
 * Models a response whose data holds a list of goods and one store record. The store record nests
 * an activity flags object, a notes flags object and a list of tags. Every nested class implements
 * Serializable, so the whole tree can go through Java serialization as long as the values put in
 * it are serializable too.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field makes copies serialized earlier unreadable.
 */
public class ActivityListItem extends SimpleResult1 implements Serializable {
    public Data data;

    public static class Data implements Serializable {
        /**
         * Null when nothing sets it, so loops over it need a null check first.
         */
        public List<Data.GoodsInfo> goods_info;
        public Data.StoreInfo store_info;

        public static class StoreInfo implements Serializable {
            public String store_name;
            public String store_address;
            public Data.StoreInfo.MjActivity mj_activity;
            public boolean zh_py_flag;
            public int per_consumption;
            public float whole_discount;
            public Data.StoreInfo.NoteInfo note_info;
            /**
             * A long, unlike km_count, lat and lng, which are kept as text; nothing here converts
             * between them.
             */
            public long distance;
            public String store_avatar;
            public int dis_goods_count;
            public String store_credit;
            public String evaluate_count;
            public String postal;
            public String store_id;
            /**
             * The element type is Object, so serializing the store fails at runtime if any element
             * is not serializable; the compiler does not check this.
             */
            public List<Object> store_describe_pre;
            public String store_describe;
            public String lat;
            public String lng;
            public String is_ningde;
            public String store_phone;
            public String invitation;
            public String icon;
            public String km_count;
            public int discount_group_id;
            public String discount_value;
            /**
             * Int flag fields read as 0 and booleans as false when never set.
             */
            public int psbc_tag;
            public int pay_bank_discount;
            public int first_order_discount;
            public int store_invite_discount;
            public int gift;
            public int is_psbc;
            public List<Data.StoreInfo.StoreTag> store_tags;
            public String is_otoscan;
            public String school_mall;
            public String average_consume;

            /**
             * The only accessor in the store record; every other field is read directly.
             */
            public String getStore_id() {
                return store_id;
            }

            public static class StoreTag implements Serializable {
                public String tag_type;
                public String tag_key;
            }

            public static class MjActivity implements Serializable {
                public boolean first_order;
                public boolean sub;
                public boolean give;
            }

            public static class NoteInfo implements Serializable {
                public int is_wifi;
                public int is_stopcart;
                public int is_cash;
            }
        }

        public static class GoodsInfo implements Serializable {
            public String id;
            public String evaluation_good_star;
            public int evaluation_count;
            public String goods_image;
            public String goods_name;
            public String goods_price;
            public String goods_marketprice;
            public String goods_salenum;
            public String postal;
        }
    }
}
