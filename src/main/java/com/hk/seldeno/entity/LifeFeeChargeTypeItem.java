/*
 * Lists charge types; each is tied to a province and a city by id and names a payProjectId.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class LifeFeeChargeTypeItem extends SimpleResult1{public List<DataEntity> data;

    public static class DataEntity {

        public String provinceId;
        public String payProjectId;
        public String cityId;
        public String payProjectName;


    }
}
