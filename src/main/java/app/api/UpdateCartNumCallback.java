/*
 * After a successful quantity edit from setSize, raises the badge count by one, applies the stock
 * limit when the server sets isMaxStorage to 1, posts the count and passes the result on.
 */
package app.api;

import com.hk.seldeno.entity.UpdateCartNumEntity;
import com.hk.seldeno.utils.ApiCallback;
import listener.ResponseListener;

class UpdateCartNumCallback extends ApiCallback<UpdateCartNumEntity> {
    final CartApi owner;
    final int requestedNum;

    @Override
    public void onSuccess(UpdateCartNumEntity details, String s) {
        owner.cartView.increment();
        // Without data the stock check is skipped, but the count is still posted.
        if ((details != null) && (details.data != null)) {
            if (details.data.isMaxStorage == 1) {
                owner.applyStorageLimit(requestedNum, details.data.goods_storage);
            }
        }
        owner.postCartCount();
        super.onSuccess(details, s);
    }

    UpdateCartNumCallback(CartApi owner, Class type, ResponseListener listener, int requestedNum) {
        super(type, listener);
        this.owner = owner;
        this.requestedNum = requestedNum;
    }
}
