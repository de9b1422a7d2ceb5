/*
 * Parses a raw HTTP payload into a cart snapshot, keeps it on the goods detail presenter, shows it
 * and leaves edit mode; a payload without a data section changes nothing.
 */
package app.shop;

import com.hk.seldeno.entity.ShopCartEntity;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class CartRefreshCallback extends JsonResponseHandler {
    final GoodsDetailPresenter page;

    CartRefreshCallback(GoodsDetailPresenter page) {this.page = page;}

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] payload) {
        // The parent handler runs first, before the payload is parsed here.
        super.onSuccess(statusCode, headers, payload);
        ShopCartEntity snapshot = JsonParser.getInstance().parse(payload, ShopCartEntity.class);
        // Only a reply with a data section replaces page.cartSnapshot, so the previous snapshot
        // survives an empty reply.
        if (snapshot.data != null) {
            page.cartSnapshot = snapshot;
            page.view.showCart(page.cartSnapshot);
            page.view.hideEditMode();
        }
    }
}
