/*
 * Adds no methods; it combines MallTopicGoodsCallback with ListCallback<MallTopicGoodsList>, which
 * compiles because both supertypes use the same type argument.
 */
package app.api2;

import com.hk.seldeno.entity.MallTopicGoodsList;

public interface MallTopicCallback extends MallTopicGoodsCallback, ListCallback<MallTopicGoodsList> {}
