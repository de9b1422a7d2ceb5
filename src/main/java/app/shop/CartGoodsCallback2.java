/*
 * Receives the cart-goods reply for the one-to-one pay screen, logs it under the presenter's tag
 * and passes it to the presenter's order view.
 */
package app.shop;

import com.hk.seldeno.entity.CartGoodsInfo;
import com.hk.seldeno.utils.Debug;

import callback.BaseCallback;
import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;

class CartGoodsCallback2 extends BaseCallback<CartGoodsInfo> {
    final OToOPayPresenter owner;

    CartGoodsCallback2(OToOPayPresenter owner, MessageView2 view2, LifecycleView view3) {
        super(view2, view3);
        this.owner = owner;
    }

    @Override
    public void onSuccess(final CartGoodsInfo result) {
        // A null data section or a zero-size goods list leaves the view untouched, so any cart
        // already shown stays as it was.
        if (result.data != null && result.data.goods.size() > 0) {
            Debug.li(owner.tag(), "CartInfo=" + result.toString());
            owner.view3.showCartGoods(result);
        }
    }
}
