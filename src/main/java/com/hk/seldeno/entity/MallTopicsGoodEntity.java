/*
 * Reply for a topic's page: a total count, a slide list of PromotionAd, and one share block with
 * title, content, image and URL.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

public class MallTopicsGoodEntity extends SimpleResult1 implements Serializable {
    public DataEntity data;

    public static class DataEntity implements Serializable {
        public int total_num;
        public List<PromotionAd> slide;
        /**
         * One share block per reply, covering the page as a whole.
         */
        public DataEntity.ShareEntity share;

        public static class ShareEntity implements Serializable {
            public String title;
            public String content;
            public String image;
            public String url;
        }
    }
}
