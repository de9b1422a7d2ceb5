/*
 * Holds one page of a user's favourite goods as parsed from a JSON response: the inherited result
 * fields, plus `data`, which splits into paging info (`extend_data`) and the goods rows
 * (`datas.favorites_list`). Every field is public and has no logic, so callers read values
 * directly.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class FavoeriteJsonItem extends SimpleResult1 {

    public DataEntity data;

    public static class DataEntity {
        public ExtendDataEntity extend_data;
        public DatasEntity datas;

        public static class ExtendDataEntity {
            /**
             * `page_total` and `hasmore` carry the paging state, apart from the row list, so a
             * caller can decide whether to request another page.
             */
            public int page_total;
            public boolean hasmore;
        }

        public static class DatasEntity {
            public List<FavoritesListEntity> favorites_list;

            public static class FavoritesListEntity {
                public String fav_id;
                public String goods_id;
                public String goods_image_url;
                public String goods_image;
                public String goods_name;
                public String goods_salenum;
                public String goods_url;
                public String goods_price;
                public String goods_marketprice;
                public String store_name;
                /**
                 * Kept as an int flag, while every other goods field is a String, prices included.
                 */
                public int is_online;
            }
        }
    }
}
