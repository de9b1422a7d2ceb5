/*
 * Response wrapper holding a single float carriage value under data, which is 0.0 until set.
 */
package com.hk.seldeno.entity;

public class PTCarriage extends SimpleResult1 {

    public DataBean data;

    public static class DataBean {

        public float carriage;
    }
}
