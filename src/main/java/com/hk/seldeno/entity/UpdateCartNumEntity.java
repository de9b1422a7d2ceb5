/*
 * Cart quantity update result: prices and storage arrive as Strings, quantity and isMaxStorage as
 * ints starting at 0.
 */
package com.hk.seldeno.entity;

public class UpdateCartNumEntity extends SimpleResult1{

    public DataBean data;

    public static class DataBean {

        public String goods_storage;
        public String total_price;
        public String goods_price;
        public int quantity;
        public int isMaxStorage;
    }
}
