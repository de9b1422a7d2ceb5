/*
 * Models a paged favorite-goods reply. data holds two parts: datas, whose favorites_list carries
 * the goods entries, and extend_data, whose page_total and hasmore describe paging. Each nested
 * class overrides toString. The top-level equals compares two replies by those strings, so
 * equality depends on exactly which fields the toString methods print.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class FavoriteJsonItem extends SimpleResult1{

    public DataEntity data;
    /**
     * Returns true when obj is this same instance, or when it has exactly the same runtime class
     * and both toString results match; null and any other class give false. The text is built only
     * from data, so inherited SimpleResult1 fields take no part. FavoritesListEntity.toString
     * leaves out postal, so two replies whose goods differ only in postal still compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        boolean bEqual  = false;
        if( obj != null ){
            if( obj == this )
                bEqual  = true;
            else if( getClass() == obj.getClass() ){
                // Reached only when the runtime classes are identical (getClass, not instanceof),
                // so a subclass instance never equals a plain FavoriteJsonItem.
                final FavoriteJsonItem val =    (FavoriteJsonItem)obj;
                // Builds both full strings on every call, so the cost grows with the length of
                // favorites_list.
                bEqual      =   this.toString().equals(val.toString() );
            }
        }
        return bEqual;
    }



    public static class DataEntity {

        public DatasEntity datas;

        public ExtendDataEntity extend_data;

        @Override
        public String toString() {
            // A null extend_data or datas prints as "null", so two replies that both lack the same
            // part still match in equals.
            return "DataEntity{" +
                    "extend_data=" + extend_data +
                    ", datas=" + datas +
                    '}';
        }

        public static class DatasEntity {

            public List<FavoritesListEntity> favorites_list;

            @Override
            public String toString() {
                // Prints the list through List.toString, which gives the entries in order, so
                // equal replies need the same entries in the same order.
                return "DatasEntity{" +
                        "favorites_list=" + favorites_list +
                        '}';
            }

            public static class FavoritesListEntity {
                /**
                 * Starts as an empty string and is left out of toString, so it has no effect on
                 * FavoriteJsonItem equality.
                 */
                public String postal = "";
                //商品名称
                public String goods_name;
                //商品原价
                public String goods_marketprice;
                //商品主图
                public String goods_image;
                //收藏id
                public String fav_id;
                //商品主图 完整路径
                public String goods_image_url;
                //商品价格
                public String goods_price;
                //商品id
                public String goods_id;
                //商家名称
                public String store_name;
                //商品销量
                public String goods_salenum;
                //商品详情页url
                public String goods_url;
                //商品是否在售
                public int is_online;

                @Override
                public String toString() {
                    // Example: with goods_name "Tea", is_online 1 and every other field null, the
                    // text starts FavoritesListEntity{goods_name='Tea', goods_marketprice='null',
                    // and ends is_online=1}. String fields are quoted and is_online is not.
                    return "FavoritesListEntity{" +
                            "goods_name='" + goods_name + '\'' +
                            ", goods_marketprice='" + goods_marketprice + '\'' +
                            ", goods_image='" + goods_image + '\'' +
                            ", fav_id='" + fav_id + '\'' +
                            ", goods_image_url='" + goods_image_url + '\'' +
                            ", goods_price='" + goods_price + '\'' +
                            ", goods_id='" + goods_id + '\'' +
                            ", store_name='" + store_name + '\'' +
                            ", goods_salenum='" + goods_salenum + '\'' +
                            ", goods_url='" + goods_url + '\'' +
                            ", is_online=" + is_online +
                            '}';
                }
            }
        }

        /**
         * Both page_total and hasmore appear in toString, so they count in FavoriteJsonItem
         * equality too.
         */
        public static class ExtendDataEntity {

            public int page_total;

            public boolean hasmore;

            @Override
            public String toString() {
                return "ExtendDataEntity{" +
                        "page_total=" + page_total +
                        ", hasmore=" + hasmore +
                        '}';
            }
        }
    }


    @Override
    public String toString() {
        // Only data is printed, and this is the exact text that equals compares.
        return "FavoriteJsonItem{" +
                "data=" + data +
                '}';
    }
}
