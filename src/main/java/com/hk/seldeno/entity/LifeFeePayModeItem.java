/*
 * Lists payment modes. Each repeats the province, city, project and unit ids and adds a payModeId
 * and payModeName.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class LifeFeePayModeItem extends SimpleResult1{
    public List<DataEntity> data;

    public static class DataEntity {

        public String provinceId;
        public String payUnitId;
        public String cityId;
        public String payModeId;
        public String payModeName;
        public String payProjectId;

    }
}
