/*
 * Result listing reservation records, each combining goods, store and member details. Coordinates,
 * distance, prices, counts and times are all strings, so sorting or arithmetic on them needs
 * parsing first, e.g. "10" sorts before "9" as text.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class BookJsonItem extends SimpleResult1 {

    public List<DataEntity> data;

    public static class DataEntity {
        public String good_image;
        public String lng;
        public String store_name;
        public String id;
        public String store_id;
        public String remark;
        public String reserve_num;
        public String reserve_time;
        public String goods_price;
        public String distance;
        public String goods_marketprice;
        public String sure_time;
        public String status;
        public String store_phone;
        public String create_time;
        public String member_id;
        public String goods_id;
        public String store_address;
        public String lat;
        public String goods_name;
    }
}
