/*
 * Adds up goods_num over every cart line of every group in a cart-list reply, writes the total
 * into the outer MallHomeApi's cart badge and then passes the same total to the count handler.
 */
package app.api;

import com.hk.seldeno.utils.JsonResponseHandler;
import com.hk.seldeno.entity.CartListEntity;
import com.hk.seldeno.utils.ResponseCallback;
import listener.ResponseListener;

class CartCountCallback extends ResponseCallback<CartListEntity> {
    final MallHomeApi outer;
    final JsonResponseHandler<Integer> countCallback;

    CartCountCallback(MallHomeApi outer, Class clazz, ResponseListener listener, JsonResponseHandler<Integer> countCallback) {
        super(clazz, listener);
        this.outer = outer;
        this.countCallback = countCallback;
    }

    @Override
    public void onSuccess(CartListEntity t, String cached) {
        // A null reply or null data leaves num at 0, so the badge is reset to zero rather than
        // left unchanged.
        int num = 0;
        if (t != null && t.data != null) {
            for (CartListEntity.DataBean dataBean : t.data) {
                // Groups without a cart_list are skipped instead of failing; for example, groups
                // holding [2, 1], null and [3] give 6.
                if (dataBean.cart_list == null) {
                    continue;
                }
                for (CartListEntity.DataBean.CartListBean cartListBean : dataBean.cart_list) {
                    num += cartListBean.goods_num;
                }
            }
        }
        outer.cartCountStore.setCount(num);
        countCallback.onResult(num);
    }

}
