/*
 * Opens the goods detail for the goods item stored in the clicked view's tag under R.id.data.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MallOrderConfirm;

class MallOrderConfirmGoodsClickListener implements View.OnClickListener {
	final MallOrderConfirmActivity activity;

	MallOrderConfirmGoodsClickListener(MallOrderConfirmActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Whatever fills the view must set this tag to a GoodsListBean; any other type makes the
		// cast throw, while a missing tag passes null on.
		MallOrderConfirm.DataBean.StoreCartListBean.GoodsListBean tag = (MallOrderConfirm.DataBean.StoreCartListBean.GoodsListBean) view.getTag(R.id.data);
		activity.openGoodsDetail(tag);
	}
}
