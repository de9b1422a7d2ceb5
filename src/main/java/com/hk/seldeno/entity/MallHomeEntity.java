/*
 * Holds the content blocks of a mall home page under data. It has three lists of PromotionAd (adv,
 * adv_2 and hot), a list of fixed specials and a single nongte_special entry. It also has lists of
 * hot activities and hot distribution goods. Each list is null until set.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

public class MallHomeEntity extends SimpleResult1 implements Serializable {
    public DataEntity data;

    public static class DataEntity implements Serializable {
        public List<PromotionAd> adv;
        public List<DataEntity.SpecialFixedEntity> special_fixed;
        public List<PromotionAd> adv_2;
        public DataEntity.NongteSpecialEntity nongte_special;
        public List<DataEntity.HotActEntity> hot_act;
        public List<DataEntity.HotDistributionEntity> hot_distribution;
        public List<PromotionAd> hot;

        /**
         * Has the same fields as SpecialFixedEntity but is a separate type, so an instance of one
         * cannot be stored where the other is expected.
         */
        public static class NongteSpecialEntity implements Serializable {
            public String special_desc;
            public String special_id;
            public int special_type;
            public String special_image;
        }

        public static class SpecialFixedEntity implements Serializable {
            public String special_desc;
            public String special_id;
            public int special_type;
            public String special_image;
        }

        /**
         * Both prices are text; nothing here compares them or computes a discount.
         */
        public static class HotActEntity implements Serializable {
            public String act_id;
            public String act_img;
            public String act_name;
            public String goods_promotion_price;
            public String goods_price;
        }

        public static class HotDistributionEntity implements Serializable {
            public String goods_id;
            public String goods_image;
            public String goods_name;
            public String goods_price;
        }
    }
}
