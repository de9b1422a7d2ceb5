/*
 * Models a paged favorite-shops reply with the same data, datas.favorites_list and extend_data
 * shape as the favorite-goods reply, except that each entry describes a store. No equals or
 * toString is overridden, so instances compare by identity.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class FavoriteShopJsonItem extends SimpleResult1{

    public DataEntity data;


    public static class DataEntity {

        public DatasEntity datas;

        public ExtendDataEntity extend_data;


        public static class DatasEntity {

            public List<FavoritesListEntity> favorites_list;

            public static class FavoritesListEntity {
                /**
                 * Starts as an empty string instead of null, while the other entry fields start at
                 * null or 0.
                 */
                public String postal = "";
                public String store_id;
                public String store_name;//店铺名称
                public String store_phone;
                public String lat;
                public String grade_id;
                public String area;
                /**
                 * store_credit is a float and store_evaluate_count an int, while lat, lng and
                 * distance are kept as strings.
                 */
                public float store_credit;
                public String lng;
                public String distance;
                public String store_avatar;
                public int store_evaluate_count;
                public String area_info;
                public String fav_id;
                public String store_label;

            }
        }

        public static class ExtendDataEntity {

            public int page_total;

            public boolean hasmore;
        }
    }
}
