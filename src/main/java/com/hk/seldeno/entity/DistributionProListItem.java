/*
 * Wraps a list of DistributionProItem two levels down, at data.data_list; either level is null
 * until set.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

public class DistributionProListItem extends SimpleResult1 implements Serializable {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public List<DistributionProItem> data_list;

        public List<DistributionProItem> getData_list() {
            return data_list;
        }
    }
}
