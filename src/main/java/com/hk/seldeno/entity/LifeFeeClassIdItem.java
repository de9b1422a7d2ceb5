/*
 * Holds one product with its id, name and inprice, all stored as strings.
 */
package com.hk.seldeno.entity;

public class LifeFeeClassIdItem extends SimpleResult1{
    public DataEntity data;

    public static class DataEntity {

        public String inprice;
        public String productId;
        public String productName;

    }
}
