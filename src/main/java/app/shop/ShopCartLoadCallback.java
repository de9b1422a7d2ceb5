/*
 * Parses the cart payload for the goods detail page and stores it on the presenter. When it has
 * data, the page updates the cart for the current store, shows the saved count for this store and
 * goods, selects all items and leaves edit mode. The cart count refresh runs in every case.
 */
package app.shop;

import com.hk.seldeno.entity.ShopCartEntity;
import com.hk.seldeno.utils.CartCountUtils;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class ShopCartLoadCallback extends JsonResponseHandler {
    final GoodsDetailPresenter page;

    ShopCartLoadCallback(GoodsDetailPresenter page) {
        this.page = page;
    }

    @Override
    public void onSuccess(int httpCode, Header[] headers, byte[] payload) {
        super.onSuccess(httpCode, headers, payload);
        page.cartEntity = JsonParser.getInstance().parse(payload, ShopCartEntity.class);
        if (page.cartEntity.data != null) {
            // page.storeInfo must be set before this reply arrives, since its store_id is read
            // here.
            page.view.updateCart(page.cartEntity, page.storeInfo.store_id);
            page.view.setEditMode(true);
            // The store and goods ids are turned into strings by appending "".
            page.view.setCartCount(CartCountUtils.getGoodsCount(page.storeInfo.store_id+"", page.goodsId+""));
            page.view.showCart(page.cartEntity);
            page.selectAllItems();
            page.view.hideEditMode();
        }
        // Placed outside the data check, so it runs even when the cart has no data.
        page.refreshCartCount();
    }
}
