/*
 * Result whose data lists DataBean entries, each holding one label string.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class AssociativeWord extends SimpleResult1 {

    public List<DataBean> data;

    public static class DataBean {
        public String label;
    }
}
