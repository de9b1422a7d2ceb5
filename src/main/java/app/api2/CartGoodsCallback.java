/*
 * One load keyed by a string id; the CartGoodsInfo result reaches the BaseCallback handler.
 */
package app.api2;

import com.hk.seldeno.entity.CartGoodsInfo;
import callback.BaseCallback;

public interface CartGoodsCallback {
    public void loadCartGoods(String id, BaseCallback<CartGoodsInfo> handler);
}
