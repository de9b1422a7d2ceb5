/*
 * Holds a post-category response: a SimpleResult1 carrying a list of category records, each a
 * nested DataEntity read and written through plain getters and setters. Nothing here checks or
 * converts values, and every field stays a String, numeric-looking ones included.
 */
package com.hk.seldeno.sns.entity;

import com.hk.seldeno.entity.SimpleResult1;

import java.util.List;

/**
 * 帖子分类JSON
 */
public class CategoryItem extends SimpleResult1 {


    /**
     * Category records in the order given; null until setData is called, so callers should check
     * before iterating.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One category record. class_sort, is_recommend, class_status and class_addtime are kept as
     * raw strings, so any sorting or flag test must parse them first.
     */
    public static class DataEntity {

        private String class_id;
        private String class_sort;
        private String is_recommend;
        private String class_status;
        private String class_name;
        private String class_addtime;

        public String getClass_id() {
            return class_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public String getClass_sort() {
            return class_sort;
        }

        public void setClass_sort(String class_sort) {
            this.class_sort = class_sort;
        }

        public String getIs_recommend() {
            return is_recommend;
        }

        public void setIs_recommend(String is_recommend) {
            this.is_recommend = is_recommend;
        }

        public String getClass_status() {
            return class_status;
        }

        public void setClass_status(String class_status) {
            this.class_status = class_status;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public String getClass_addtime() {
            return class_addtime;
        }

        public void setClass_addtime(String class_addtime) {
            this.class_addtime = class_addtime;
        }
    }
}
