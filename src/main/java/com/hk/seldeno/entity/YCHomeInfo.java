/*
 * List response of Serializable ad entries, each with title, link, picture path, order, status,
 * click count, start and end dates and area ids, every value kept as a string.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

public class YCHomeInfo extends SimpleResult1 {

    public List<DataBean> data;

    public static class DataBean implements Serializable{
        public String id;
        public String adv_title;
        public String adv_type;
        /**
         * adv_order and adv_click are strings, so comparing them as text puts "10" before "9";
         * parse them before sorting.
         */
        public String adv_order;
        public String adv_channel;
        public String adv_link;
        /**
         * Dates stay unparsed text, so any range check has to parse them first.
         */
        public String adv_start_date;
        public String adv_end_date;
        public String adv_status;
        public String adv_click;
        public String adv_pos;
        public String adv_pic_path;
        public String adv_areaids;
        public String adv_provinceids;
        public String adv_cityids;
        public String adv_cityids_search;
        public String adv_limit_area;
        public String adv_admin_id;
        public String adv_areainfo;
        public String adv_operate_type;

        public String adv_add_date;
        public String image;
        public String adv_version;

    }
}
