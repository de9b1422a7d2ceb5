/*
 * Parses a cart-load HTTP reply into a ShopCartEntity and stores it in the owning
 * ShopCartPresenter's cart field. When the reply has data, the cart goes to the view with every
 * item selected. In either case the cart count for the store id given at construction is refreshed
 * afterwards.
 */
package app.shop;

import com.hk.seldeno.entity.ShopCartEntity;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class CartLoadCallback extends JsonResponseHandler {
    final ShopCartPresenter owner;
    final int position;

    CartLoadCallback(ShopCartPresenter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        super.onSuccess(statusCode, headers, responseBody);

        owner.cart = JsonParser.getInstance().parse(responseBody, ShopCartEntity.class);
        if (owner.cart.data != null) {
            owner.view.removeCart(owner.cart); // the cart list on the loaded cart
            owner.view.setSelectAll(true);
            owner.view.updateCart(owner.cart);
            owner.selectAllGoods();
            owner.view.refresh();
        }
        owner.refreshCartCount(position);
    }
}
