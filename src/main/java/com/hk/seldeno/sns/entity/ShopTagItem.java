/*
 * Store-tag response whose data holds two store lists, stores and mystores, built from identical
 * fields in separate nested classes. Each store gives area, avatar, id, name and phone as strings.
 * The two types are not interchangeable in Java despite their matching shape.
 */
package com.hk.seldeno.sns.entity;

import com.hk.seldeno.entity.SimpleResult1;

import java.util.List;

/**
 * 描述：超级店铺标签
 */
public class ShopTagItem extends SimpleResult1 {
    public DataEntity data;

    public static class DataEntity {
        public List<StoresEntity> stores;
        public List<MystoresEntity> mystores;

        public static class StoresEntity {

            public String area;
            public String store_avatar;
            public String store_id;
            public String store_name;
            public String store_phone;

        }
        public static class MystoresEntity {

            public String area;
            public String store_avatar;
            public String store_id;
            public String store_name;
            public String store_phone;

        }
    }
}
