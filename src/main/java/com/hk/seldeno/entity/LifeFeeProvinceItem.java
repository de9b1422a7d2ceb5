/*
 * Lists provinces by id and name; both classes are Serializable, so the list can be passed whole.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

public class LifeFeeProvinceItem extends SimpleResult1 implements Serializable{

    public List<DataEntity>data;


    public static class DataEntity implements Serializable {

        public String provinceId;
        public String provinceName;


    }
}
