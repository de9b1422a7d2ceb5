/*
 * Lists cities by id and name, each keeping the provinceId it belongs to.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class LifeFeeCityItem extends SimpleResult1{
    public List<DataEntity> data;

    public static class DataEntity  {

        public String provinceId;
        public String cityId;
        public String cityName;

    }


}
