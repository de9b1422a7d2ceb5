/*
 * On a successful cart deletion, lowers the badge count by the number passed to loadMjsPage, posts
 * the new count and then lets the base ApiCallback handle the result.
 */
package app.api;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.ApiCallback;
import listener.ResponseListener;

class DeleteCartItemCallback extends ApiCallback<SimpleResult1> {
    final CartApi owner;
    final int itemIndex;

    @Override
    public void onSuccess(SimpleResult1 details, String s) {
        owner.cartView.decrementBy(itemIndex);
        owner.postCartCount();
        super.onSuccess(details, s);
    }

    DeleteCartItemCallback(CartApi owner, Class type, ResponseListener listener, int itemIndex) {
        super(type, listener);
        this.owner = owner;
        this.itemIndex = itemIndex;
    }
}
