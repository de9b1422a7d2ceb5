/*
 * Handles a loaded cart list by summing goods_num over every goods entry of every store, replacing
 * the badge count with that sum and posting it before the base ApiCallback handles the result.
 */
package app.api;

import com.hk.seldeno.entity.CartListEntity;
import com.hk.seldeno.utils.ApiCallback;
import listener.ResponseListener;

class CartLoadCallback extends ApiCallback<CartListEntity> {
    final CartApi owner;

    @Override
    public void onSuccess(CartListEntity result, String s) {
        // A null result, null data or a store with no cart_list adds nothing, so an empty cart
        // sets the count to 0.
        int cartCount = 0;
        if ((result != null) && (result.data != null)) {
            for (CartListEntity.DataBean store : result.data) {
                if (store.cart_list != null) {
                    for (CartListEntity.DataBean.CartListBean goods : store.cart_list) {
                        cartCount += goods.goods_num;
                    }
                }
            }
        }
        owner.cartView.setCount(cartCount);
        owner.postCartCount();
        super.onSuccess(result, s);
    }

    CartLoadCallback(CartApi owner, Class type, ResponseListener listener) {
        super(type, listener);
        this.owner = owner;
    }
}
