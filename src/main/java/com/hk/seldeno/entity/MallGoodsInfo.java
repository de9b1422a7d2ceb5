/*
 * Holds a page of goods at data.datas.goods_list, where each level is null until set.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

public class MallGoodsInfo extends SimpleResult1 implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public DataBean.DatasBean datas;

        public static class DatasBean implements Serializable {
            public List<DataBean.DatasBean.GoodsListBean> goods_list;

            public static class GoodsListBean implements Serializable {
                /**
                 * goods_id is an int and goods_price a double, while the sale count and ratings
                 * stay text.
                 */
                public int goods_id;
                public String goods_name;
                public String goods_image_url;
                public String goods_salenum;
                public String evaluation_good_fraction;
                public String evaluation_count;
                public double goods_price;
            }
        }
    }
}
