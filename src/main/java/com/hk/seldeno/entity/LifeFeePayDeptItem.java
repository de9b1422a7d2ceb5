/*
 * Lists payment units. Each keeps its province, city and payProjectId and adds a payUnitId and
 * payUnitName.
 */
package com.hk.seldeno.entity;

import java.util.ArrayList;

public class LifeFeePayDeptItem extends SimpleResult1{
    public ArrayList<DataEntity> data;

    public static class DataEntity {

        public String provinceId;
        public String payUnitId;
        public String payUnitName;
        public String cityId;
        public String payProjectId;

    }
}
