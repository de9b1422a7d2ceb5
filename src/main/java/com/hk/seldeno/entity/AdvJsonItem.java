/*
 * Result holding a list of DataEntity, each with two AdvListEntity groups whose item lists hold
 * PromotionAd entries.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class AdvJsonItem extends SimpleResult1 {

    public List<DataEntity> data;

    public static class DataEntity {
        public AdvListEntity adv_list;  // 各个物料，如banner
        public AdvListEntity home3;  // 行当列表

        public static class AdvListEntity {
            public List<PromotionAd> item;
        }
    }


}
