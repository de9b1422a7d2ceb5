/*
 * Parses the cart reply for goods requested by ShopCartPresenter.loadSelectedGoods. When it has
 * data, it becomes the presenter's submitCart, whose old_money goToSubmit prefers over cart's, and
 * the view is updated and refreshed.
 */
package app.shop;

import com.hk.seldeno.entity.ShopCartEntity;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class SelectedGoodsCallback extends JsonResponseHandler {
    final ShopCartPresenter owner;

    SelectedGoodsCallback(ShopCartPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        super.onSuccess(statusCode, headers, responseBody);
        ShopCartEntity selected = JsonParser.getInstance().parse(responseBody, ShopCartEntity.class);
        if (selected.data != null) {
            owner.submitCart = selected;
            owner.view.updateCart(owner.submitCart);
            owner.view.refresh();
        }
    }
}
