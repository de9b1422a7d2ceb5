/*
 * Keeps only store carts with at least one goods item, so later steps that read the first item can
 * rely on it existing.
 */
package app.shop;

import com.hk.seldeno.entity.MallOrderConfirm;

class HasGoodsFilter implements
		rx.functions.Func1<MallOrderConfirm.DataBean.StoreCartListBean, Boolean> {
	final CouponOrderPresenter presenter;

	HasGoodsFilter(CouponOrderPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public Boolean call(MallOrderConfirm.DataBean.StoreCartListBean cart) {
		return cart.goods_list != null && !cart.goods_list.isEmpty();
	}
}
