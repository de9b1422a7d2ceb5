/*
 * Handles taps on an order row's action button, choosing what to open from the order's state code.
 * It uses the order, its group and the owning adapter's context, all fixed when the listener is
 * created. Depending on the code it starts a payment, comment or order-detail activity; codes
 * other than 10, 20, 41 and 42 do nothing.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.hk.seldeno.entity.GoodsOrderItem;
import com.hk.seldeno.entity.OrderJsonItem.DataEntity.DatasEntity.OrderGroupListEntity;
import com.hk.seldeno.entity.OrderJsonItem.DataEntity.DatasEntity.OrderGroupListEntity.OrderListEntity;
import com.hk.seldeno.ui.activity.GoodsPostCommentActivity;
import com.hk.seldeno.ui.activity.OtoOOrderActivity;
import com.hk.seldeno.ui.activity.PaySelectActivity;
import com.hk.seldeno.ui.activity.PostCommentActivity;
import com.hk.seldeno.utils.ShopUrls;
import com.hk.seldeno.utils.StringUtils;

class OrderActionClickListener implements View.OnClickListener {

	final OrderListAdapter adapter;
	final OrderListEntity order;
	final OrderGroupListEntity group;

	OrderActionClickListener(OrderListAdapter adapter,
			OrderListEntity order, OrderGroupListEntity group) {
		super();
		this.adapter = adapter;
		this.order = order;
		this.group = group;
	}

	@Override
	public void onClick(View v) {
		switch(order.order_state_code){
		// 待付款
		case 10:
			Intent intent = new Intent(adapter.context,PaySelectActivity.class);
			GoodsOrderItem.DataEntity goodDetail = new GoodsOrderItem.DataEntity();
			// The amount to pay comes from the group's pay_amount, while the other payment fields
			// come from this single order.
			goodDetail.need_pay = group.pay_amount;
			goodDetail.pd_amount = order.pd_amount;
			goodDetail.pay_sn = order.pay_sn;
			goodDetail.order_sn = order.order_sn;
			goodDetail.order_amount = order.order_amount;
			goodDetail.order_state  = order.order_state;
			// The pre-sell extra is added only for o2o_order_type 2; for any other type it is
			// absent.
			if(order.o2o_order_type == 2){
				intent.putExtra("IS_PRE_SELL", true);
			}
			// IS_NINGDE is true when either postal or the store's is_ningde equals "1", so either
			// flag alone is enough.
			intent.putExtra("IS_NINGDE",order.postal.equals("1")||order.extend_store.is_ningde.equals("1")?true:false);
			intent.putExtra("store_id", Integer.valueOf(order.store_id));
			intent.putExtra(ShopUrls.goodsOrderItemName, goodDetail);
			adapter.context.startActivity(intent);
			break;
		// 去评价
		case 41:
			// Goods-level commenting is chosen only when the first extended good exists and has a
			// non-empty goods_id. Otherwise the store-level comment screen opens with just the
			// store and order ids.
			if(order.extend_order_goods != null && order.extend_order_goods.get(0) != null && StringUtils.isNotEmpty(order.extend_order_goods.get(0).goods_id)){
				Intent intent2 = new Intent();
				// The four arrays are parallel and share one index per good. With two goods,
				// goods_id[1], goods_num[1], goods_price[1] and goods_name[1] all describe the
				// second good.
				String[] goods_id = new String[order.extend_order_goods.size()];
				String[] goods_num = new String[order.extend_order_goods.size()];
				String[] goods_price = new String[order.extend_order_goods.size()];
				String[] goods_name = new String[order.extend_order_goods.size()];
				for(int i = 0; i < order.extend_order_goods.size() ; i++){
					goods_id[i] = order.extend_order_goods.get(i).goods_id;
					goods_num[i] = order.extend_order_goods.get(i).goods_num;
					goods_price[i] = order.extend_order_goods.get(i).goods_price;
					goods_name[i] = order.extend_order_goods.get(i).goods_name;
				}
				intent2.putExtra("goods_id", goods_id);
				intent2.putExtra("order_id",order.order_id);
				intent2.putExtra("goods_num", goods_num);
				intent2.putExtra("goods_price", goods_price);
				intent2.putExtra("goods_name", goods_name);
				intent2.putExtra("from_otoo", true);
				intent2.setClass(adapter.context, GoodsPostCommentActivity.class);
				adapter.context.startActivity(intent2);
			}else{
				Intent intent3 = new Intent();	
				intent3.putExtra("store_id", order.store_id);
				intent3.putExtra("order_id", order.order_id);
				intent3.putExtra("from_otoo", true);
				intent3.setClass(adapter.context, PostCommentActivity.class);
				adapter.context.startActivity(intent3);
			}
			break;
		case 20:
			// intent was declared in case 10 and stays in scope for the whole switch, so this case
			// only assigns it.
			intent = new Intent(adapter.context,OtoOOrderActivity.class);
			intent.putExtra("order_sn", order.order_sn);
			adapter.context.startActivity(intent);
			break;
		// State 42 opens the same order screen, with the same order_sn extra, as state 20.
		case 42:
			intent = new Intent(adapter.context,OtoOOrderActivity.class);
			intent.putExtra("order_sn", order.order_sn);
			adapter.context.startActivity(intent);
			break;
				
		}
	}

}
