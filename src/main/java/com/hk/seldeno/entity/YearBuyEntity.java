/*
 * Response in three parts: ShareBean holds a title, image, content and url; each HomeBean pairs
 * one ClassNameBean header with its ListBean goods; ClassYearSpecialBean entries carry id, image,
 * title and type. All values except ClassNameBean.type are strings.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class YearBuyEntity extends SimpleResult1{

    public DataBean data;

    public static class DataBean {
        public ShareBean share;
        public List<HomeBean> home;
        public List<ClassYearSpecialBean> class_year_special;

        public static class ShareBean {
            public String title;
            public String image;
            public String content;
            public String url;
        }

        public static class HomeBean {
            public ClassNameBean class_name;
            public List<ListBean> list;

            public static class ClassNameBean {
                public String id;
                public String image;
                public String title;
                /**
                 * An int here, but type in ClassYearSpecialBean is a String, so the two are read
                 * and compared differently.
                 */
                public int type;
                public String more_msg;
            }

            public static class ListBean {
                public String goods_id;
                public String goods_name;
                /**
                 * Price and evaluation count are strings and must be converted before arithmetic.
                 */
                public String goods_price;
                public String goods_describe;
                public String goods_image;
                public String evaluation_count;
                public String target;
            }
        }

        public static class ClassYearSpecialBean {
            public String id;
            public String image;
            public String title;
            public String type;
        }
    }
}
