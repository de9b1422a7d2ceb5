/*
 * Holds one page of a user's favourite stores as parsed from a JSON response. It has the same
 * envelope as the goods favourites: paging info in `extend_data` and rows in
 * `datas.favorites_list`. Each row here describes a store rather than a product.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class FavoeriteShopJsonItem extends SimpleResult1 {

    public DataEntity data;

    public static class DataEntity {
        public ExtendDataEntity extend_data;
        public DatasEntity datas;

        public static class ExtendDataEntity {
            public int page_total;
            public boolean hasmore;
        }

        public static class DatasEntity {
            public List<FavoritesListEntity> favorites_list;

            public static class FavoritesListEntity {
                public String fav_id;
                public String store_name;
                public String store_id;
                public String area_info;
                public String area;
                public String store_phone;
                public String grade_id;
                /**
                 * Credit, evaluation count and `distance` are numeric fields, so they are bound as
                 * numbers. Coordinates `lat` and `lng` stay as Strings, and a caller must parse
                 * them before doing any arithmetic.
                 */
                public float store_credit;
                public int store_evaluate_count;
                public String store_label;
                public String lat;
                public String lng;
                public String store_avatar;
                public double distance;

            }
        }
    }
}
