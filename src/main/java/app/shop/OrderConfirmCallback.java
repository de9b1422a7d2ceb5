/*
 * Handles the order confirmation reply for CouponOrderPresenter. It stores the carts, store ids,
 * goods info, hashes and total on the presenter and shows the carts and the address. It starts a
 * freight query when there is a saved address, then requests the money detail. isRefresh and cause
 * are passed back unchanged to submitOrder.
 */
package app.shop;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import callback.BaseCallback;
import com.hk.seldeno.entity.Address;
import com.hk.seldeno.entity.MallOrderConfirm;
import com.hk.seldeno.entity.MjsActivity;

class OrderConfirmCallback extends BaseCallback<MallOrderConfirm> {
	final CouponOrderPresenter presenter;
	final boolean isRefresh;
	final String cause;

	OrderConfirmCallback(CouponOrderPresenter presenter, MessageView2 view, LifecycleView lifecycle, boolean isRefresh, String cause) {
		super(view, lifecycle);
		this.presenter = presenter;
		this.isRefresh = isRefresh;
		this.cause = cause;
	}

	@Override
	public void onSuccess(MallOrderConfirm response) {
		int address_id = 0;
		Address defaultAddress = null;

		// Only a non-empty cart list counts as goods. Otherwise storeCartList is reset to null, so
		// later lookups see no carts.
		boolean hasGoods = response != null && response.data != null &&
				response.data.store_cart_list != null && !response.data.store_cart_list.isEmpty();
		if(hasGoods) {
			presenter.collectStoreIds(response);
			presenter.collectGoodsInfo(response);
			presenter.storeCartList = response.data.store_cart_list;
			rx.Observable<MallOrderConfirm.DataBean.StoreCartListBean> $ = rx.Observable.from(presenter.storeCartList);
			rx.Observable<MjsActivity> $i = $.flatMap(new CartActivityMapper(this));
			// ClearActivityAction runs as the subscription starts, before any activity from the
			// carts reaches StoreActivityCallback.
			$i.doOnSubscribe(new ClearActivityAction(this)).subscribe(new StoreActivityCallback(this));
		} else {
			presenter.storeCartList = null;
		}

		if(response != null && response.data != null) {
			presenter.vatHash = response.data.vat_hash;
			presenter.freightHash = response.data.freight_hash;
			presenter.totalMoney = response.data.total_money;
			presenter.view.showStoreCarts(response.data.store_cart_list);

			// Freight is queried only for an address with a positive id. Otherwise address_id
			// stays 0 and a null address is shown.
			if(response.data.address_info != null && response.data.address_info.address_id > 0) {
				defaultAddress = response.data.address_info;
				address_id = response.data.address_info.address_id;
				presenter.loadFreight(defaultAddress.area_id, defaultAddress.city_id);
			}

			presenter.view.showAddress(defaultAddress);
		}

		// Runs on every reply, even a null one, with address_id 0 when no address was found.
		presenter.submitOrder(isRefresh, cause, address_id);
	}
}
