/*
 * Response listing store entries with area, id and name as strings, without the avatar or phone
 * that ShopTagItem carries.
 */
package com.hk.seldeno.sns.entity;

import com.hk.seldeno.entity.SimpleResult1;

import java.util.List;

public class ShopTagResItem extends SimpleResult1 {

    public List<DataEntity> data;

    public static class DataEntity {

        public String area;
        public String store_id;
        public String store_name;
    }
}
