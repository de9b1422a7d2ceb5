/*
 * Response wrapper holding a single int free_password value under data, which is 0 until set.
 */
package com.hk.seldeno.entity;

public class PayPasswordFreeAmount extends SimpleResult1 {

    public DataBean data;

    public static class DataBean {

        public int free_password;
    }
}
