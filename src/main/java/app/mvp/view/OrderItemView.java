/*
 * Extends ProductView with an order item built from counts, names and a float discount, plus cart
 * goods and goods display.
 */
package app.mvp.view;

import com.hk.seldeno.entity.CartGoodsInfo;
import com.hk.seldeno.entity.GoodInfo;

public interface OrderItemView extends ProductView {
    void showOrderItem(int goodNum,String goodsName ,int stockNum, int selectNum, String standardName, float discount);
    void showCartGoods(CartGoodsInfo cartGoodsInfo);
    void showGoods(GoodInfo goodInfo);
}
