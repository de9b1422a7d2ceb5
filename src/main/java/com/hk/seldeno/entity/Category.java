/*
 * Holds a list of categories, and each Data can carry its own subList of the same type, which
 * forms a tree.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

public class Category extends SimpleResult1 implements Serializable {
    public List<Data> data;

    public static class Data implements Serializable {
        public String gc_id;
        public String gc_parent_id;
        public String gc_name;
        /**
         * Has the same type as its owner, so nesting depth is unbounded; a null or empty list ends
         * a branch.
         */
        public List<Data> subList;
        public int type;
        public String pic_path;
        public int drawableResId;
    }
}
