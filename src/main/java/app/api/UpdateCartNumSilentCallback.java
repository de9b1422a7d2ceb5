/*
 * After a successful quantity edit from setStoreSize, lowers the badge count by one, then follows
 * the same stock-limit, post and pass-on steps as UpdateCartNumCallback.
 */
package app.api;

import com.hk.seldeno.entity.UpdateCartNumEntity;
import com.hk.seldeno.utils.ApiCallback;
import listener.ResponseListener;

class UpdateCartNumSilentCallback extends ApiCallback<UpdateCartNumEntity> {
    final CartApi owner;
    final int requestedNum;

    @Override
    public void onSuccess(UpdateCartNumEntity details, String s) {
        owner.cartView.decrement();
        if ((details != null) && (details.data != null)) {
            // Example: count 6, requestedNum 4 and storage "2": the decrement gives 5, then 5 − 4
            // + 2 = 3.
            if (details.data.isMaxStorage == 1) {
                owner.applyStorageLimit(requestedNum, details.data.goods_storage);
            }
        }
        owner.postCartCount();
        super.onSuccess(details, s);

    }

    UpdateCartNumSilentCallback(CartApi owner, Class type, ResponseListener listener, int requestedNum) {
        super(type, listener);
        this.owner = owner;
        this.requestedNum = requestedNum;
    }
}
