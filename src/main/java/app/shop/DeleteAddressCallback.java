/*
 * Handles the reply to a shipping address delete. A data value of 1 passes the list position to
 * the view's setCount, and any other value makes the view refresh the whole list.
 */
package app.shop;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import com.hk.seldeno.entity.DeleteShippingAddress;
import callback.BaseCallback;

class DeleteAddressCallback extends BaseCallback<DeleteShippingAddress> {
	final ShippingAddressPresenter presenter;
	final int position;

	DeleteAddressCallback(ShippingAddressPresenter presenter, MessageView2 view, LifecycleView lifecycle,
			int position) {
		super(view, lifecycle);
		this.presenter = presenter;
		this.position = position;
	}

	@Override
	public void onSuccess(DeleteShippingAddress response) {
		// Only exactly 1 takes this branch; 0 or any other code falls through to refresh.
		if (response.data == 1) { // 更新列表数量
			presenter.view.setCount(position);
		}
		else { // 错误直接刷新列表
			presenter.view.refresh();
		}
	}
}
