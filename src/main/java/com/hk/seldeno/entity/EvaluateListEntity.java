/*
 * Result for an evaluation list: info holds counts by rating and by images plus an average star
 * value, and evaluate_list holds each evaluation with its image strings, score, text, time and
 * author fields.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class EvaluateListEntity extends SimpleResult1 {

    public DataBean data;

    public static class DataBean {
        public InfoBean info;
        public List<EvaluateListBean> evaluate_list;

        public static class InfoBean {
            public int bad_count;
            public int normal_count;
            public int good_count;
            public int evaluation_count;
            public int image_count;
            /**
             * evaluation_good_star is a double while the counts are ints, so an unassigned info
             * reads as zero counts and 0.0 stars.
             */
            public double evaluation_good_star;
        }

        public static class EvaluateListBean {
            public List<String> images;
            public String scores;
            public String content;
            public String addtime;
            public String frommemberavara;
            public String isanonymous;
            public String frommembername;
        }
    }
}
