/*
 * Holds an order confirmation: per-store cart lists with goods and activities, two hash strings, a
 * total and an address.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

public class MallOrderConfirm extends SimpleResult1 implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public List<DataBean.StoreCartListBean> store_cart_list;
        public String vat_hash;
        public String freight_hash;
        /**
         * total_money and store_goods_total are floats, while each goods_price is a double and
         * goods_num a string, so arithmetic across them needs conversion.
         */
        public float total_money;
        /**
         * Typed as Address, the Parcelable class, so the value can be handed on directly as an
         * intent extra.
         */
        public Address address_info;

        public static class StoreCartListBean implements Serializable {
            public List<MjsActivity> mj_activity;
            public List<DataBean.StoreCartListBean.GoodsListBean> goods_list;
            public float store_goods_total;
            public String store_name;
            public int store_goods_num_total;

            public static class GoodsListBean implements Serializable {
                public int store_id;
                public String goods_id;
                public String goods_num;
                public String goods_image;
                public String goods_name;
                public double goods_price;
            }
        }

        public static class AddressInfoBean implements Serializable {
            public int address_id;
        }
    }
}
