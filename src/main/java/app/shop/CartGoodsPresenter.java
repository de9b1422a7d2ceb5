/*
 * Loads cart goods for a key through an injected request object and routes the reply to
 * CartGoodsCallback.
 */
package app.shop;

import javax.inject.Inject;

import app.api.CartGoodsRequest;
import app.mvp.view.CartGoodsView;

public class CartGoodsPresenter {
    @Inject
    CartGoodsRequest api;
    CartGoodsView view;

    @Inject
    CartGoodsPresenter(CartGoodsView view) {
        this.view = view;
    }

    public void loadCart(String key) {
        api.loadCartGoods(key, new CartGoodsCallback(this, view, view));
    }
}
