/*
 * Response whose data holds a single predeposit value, kept as a string.
 */
package com.hk.seldeno.entity;

public class WithDrawResult extends SimpleResult1 {
    public DataBean data;

    public static class DataBean {
        public String predeposit;
    }
}
