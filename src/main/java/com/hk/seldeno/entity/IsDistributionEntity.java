/*
 * Reply holding one distribution string; comparing data.distribution with IS_NOT_DISTRIBUTION
 * using equals detects the "0" case.
 */
package com.hk.seldeno.entity;

public class IsDistributionEntity extends SimpleResult1 {


    public DataEntity data;

    public static String IS_NOT_DISTRIBUTION = "0";

    public static class DataEntity {

        public String distribution;

    }

}
