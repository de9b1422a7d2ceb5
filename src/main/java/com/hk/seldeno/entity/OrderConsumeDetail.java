/*
 * Response wrapper carrying a single int is_consume flag under data.
 */
package com.hk.seldeno.entity;

public class OrderConsumeDetail extends SimpleResult1 {


    public DataEntity data;

    /**
     * DataEntity is not static, so each instance needs an enclosing OrderConsumeDetail.
     */
    public class DataEntity {
        public int is_consume;
    }
}
