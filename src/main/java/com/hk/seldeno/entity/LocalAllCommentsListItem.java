/*
 * Holds a goods item's rating summary and its comment list. The field initializers ensure a fresh
 * object never has a null data, goods_info or evaluate_list. GoodsInfo and DataEntity are inner
 * classes, so each instance is bound to the enclosing LocalAllCommentsListItem that created it.
 * toString nests through all three levels.
 */
package com.hk.seldeno.entity;

import java.util.ArrayList;
import java.util.List;

public class LocalAllCommentsListItem extends SimpleResult1{
    /**
     * Created eagerly, but setData can still store null, after which toString prints data=null.
     */
    public DataEntity data = new DataEntity();

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Example for a fresh object:
        // LocalAllCommentsListItem{data=DataEntity{goods_info=GoodsInfo{evaluation_good_star='null',
        // evaluation_count='null'}, evaluate_list=[]}}.
        return "LocalAllCommentsListItem{" +
                "data=" + data +
                '}';
    }

    public class GoodsInfo{
        /**
         * Both the rating and the count are strings and appear quoted in toString.
         */
        public String evaluation_good_star ;

        public String getEvaluation_good_star() {
            return evaluation_good_star;
        }

        public void setEvaluation_good_star(String evaluation_good_star) {
            this.evaluation_good_star = evaluation_good_star;
        }

        public String getEvaluation_count() {
            return evaluation_count;
        }

        public void setEvaluation_count(String evaluation_count) {
            this.evaluation_count = evaluation_count;
        }

        public String evaluation_count ;

        @Override
        public String toString() {
            return "GoodsInfo{" +
                    "evaluation_good_star='" + evaluation_good_star + '\'' +
                    ", evaluation_count='" + evaluation_count + '\'' +
                    '}';
        }
    }

    public class DataEntity{
        public GoodsInfo      goods_info   = new GoodsInfo();
        /**
         * Starts as an empty ArrayList; setEvaluate_list stores the given reference rather than
         * copying its entries.
         */
        public  List<LocalCommentItem> evaluate_list = new ArrayList<>();

        public GoodsInfo getGoods_info() {
            return goods_info;
        }

        public void setGoods_info(GoodsInfo goods_info) {
            this.goods_info = goods_info;
        }

        public List<LocalCommentItem> getEvaluate_list() {
            return evaluate_list;
        }

        public void setEvaluate_list(List<LocalCommentItem> evaluate_list) {
            this.evaluate_list = evaluate_list;
        }

        @Override
        public String toString() {
            return "DataEntity{" +
                    "goods_info=" + goods_info +
                    ", evaluate_list=" + evaluate_list +
                    '}';
        }
    }
}
