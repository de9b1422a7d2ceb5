/*
 * Handles the cart-goods reply: when it holds at least one goods entry, the whole info is logged
 * and passed to the cart view, and otherwise nothing reaches the view.
 */
package app.shop;

import com.hk.seldeno.entity.CartGoodsInfo;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import callback.BaseCallback;

class CartGoodsCallback extends BaseCallback<CartGoodsInfo> {
    final CartGoodsPresenter presenter;

    CartGoodsCallback(CartGoodsPresenter presenter, MessageView2 messageView, LifecycleView lifecycleView) {
        super(messageView, lifecycleView);
        this.presenter = presenter;
    }

    @Override
    public void onResult(CartGoodsInfo info) {
        // Missing data or an empty goods list leaves the view untouched; goods must be non-null
        // whenever data is present, since size() is called on it unchecked.
        if (info.data != null && info.data.goods.size() > 0) {
            Debug.li(ImageUtils.tag(), "CartInfo=" + info.toString());
            presenter.view.showCartGoods(info);
        }
    }
}
