/*
 * Bundles a goods item's spec options, image, name, price and inventory in one Serializable object
 * whose field types match the spec parts of GoodsDetailEntity. Serialization succeeds only if
 * every list and map element is serializable too.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class GoodsSpecification implements Serializable {
    public List<GoodsDetailEntity.DataBean.GoodsInfoBean.NewGoodsSpecBean> goodsSpec;
    public Map<String, Integer> specGoodsMap;
    public String goodsImg;
    public String goodsName;
    public float goodsPrice;
    public int goodsInventory;
    public List<SpecItemsBean> defaultSpec;
}
