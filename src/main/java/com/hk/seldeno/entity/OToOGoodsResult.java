/*
 * Response wrapper whose data is a list of OToOGoods entries, with no further nesting.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class OToOGoodsResult extends SimpleResult1 {

    public List<OToOGoods> data;

}
