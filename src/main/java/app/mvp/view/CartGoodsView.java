/*
 * Lifecycle and message view contract that displays one CartGoodsInfo.
 */
package app.mvp.view;

import com.hk.seldeno.entity.CartGoodsInfo;

public interface CartGoodsView extends LifecycleView, MessageView2 {
    void showCartGoods(CartGoodsInfo cartGoodsInfo);
}
