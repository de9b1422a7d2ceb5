/*
 * Sends cart requests and keeps the CartBadge count in step with them: each cart callback adjusts
 * the badge on success and then calls postCartCount, which posts a TotalEvent with the current
 * count on the EventBus. Loading the cart resets the count from the server list. Quantity edits go
 * through UpdateCartNumCallback or UpdateCartNumSilentCallback, deletions go through
 * DeleteCartItemCallback, and store promotion info is passed straight through.
 */
package app.api;

import api.ApiRequests2;
import app.api2.MallStoreMjsCallback;
import app.event.TotalEvent;
import app.promotion.CartBadge;
import com.hk.seldeno.entity.CartListEntity;
import com.hk.seldeno.entity.MallStoreMjsInfo;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.entity.UpdateCartNumEntity;
import com.hk.seldeno.utils.ApiCallback;
import callback.BaseCallback;
import listener.ResponseListener;

import de.greenrobot.event.EventBus;

public class CartApi implements MallStoreMjsCallback {

    ApiRequests2 service;

    CartBadge cartView;
    EventBus eventBus;

    @Override
    public void loadStoreMjsInfo(String storeId, BaseCallback<MallStoreMjsInfo> callback) {
        service.loadStoreMjsInfo(storeId, new ApiCallback<>(MallStoreMjsInfo.class, callback));
    }


    @Override
    public void loadMjsStore(ResponseListener callback1) {
        service.getNewCartList(new CartLoadCallback(this, CartListEntity.class, callback1));
    }


    @Override
    public void setSize(int id, int size, ResponseListener callback2) {
        service.editCartQuantity(id, size, new UpdateCartNumCallback(this, UpdateCartNumEntity.class, callback2, size));
    }

    // replaces the requested quantity in the count with the available stock
    void applyStorageLimit(int requestedSize, String goodsStorage) {
        // Example: badge at 10, requested 5 and stock "3" give 10 − 5 + 3 = 8; goodsStorage must
        // parse as an int or parseInt throws NumberFormatException.
        cartView.decrementBy(requestedSize);
        cartView.incrementBy(Integer.parseInt(goodsStorage));
    }

    @Override
    public void setStoreSize(int id, int number, ResponseListener callback2) {
        service.editCartQuantity(id, number, new UpdateCartNumSilentCallback(this, UpdateCartNumEntity.class, callback2, number));
    }

    @Override
    public void loadMjsPage(String cartId, int number, ResponseListener callback3) {
        service.deleteCart(cartId, new DeleteCartItemCallback(this, SimpleResult1.class, callback3, number));
    }

    /**
     * Called after each badge change, so subscribers see the count the badge holds at that moment.
     */
    void postCartCount() {
        eventBus.post(new TotalEvent(cartView.getCount()));
    }

    public CartApi(ApiRequests2 service, CartBadge cartView, EventBus eventBus) {
        this.service = service;
        this.cartView = cartView;
        this.eventBus = eventBus;
    }

}
