/*
 * Result with a start and end day, three money totals as strings, and per_money as a list of boxed
 * Floats that can hold nulls.
 */
package com.hk.seldeno.entity;

import java.util.ArrayList;

public class DistributionStatistics extends SimpleResult1 {

    public DataEntity data;

    public static class DataEntity {
        public String end_day;
        public String start_day;
        public String total_money;
        public String self_money;
        public String other_money;
        public ArrayList<Float> per_money;
    }
}
