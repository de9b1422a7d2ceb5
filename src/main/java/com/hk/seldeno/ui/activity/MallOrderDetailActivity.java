/*
 * Shows one mall order passed in through the intent, shows the one action bar that matches the
 * order's state code, and sends each button tap to a confirm dialog, another screen or the
 * injected presenter. onCreate injects dependencies, binds views, subscribes to the event bus,
 * reads the intent order, fills the views from it and only then asks the presenter for the order
 * detail and pay details. The presenter reports back through the MallOrderDetailView methods here:
 * receiver info, the pay countdown text, discount rows, dialog dismissal, state changes and
 * opening the pay screen. The event subscription and the presenter's countdown are both stopped in
 * onDestroy.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MallOrderDetailEntity;
import com.hk.seldeno.entity.MallOrderListEntity;
import com.hk.seldeno.entity.TitleHolder;
import com.hk.seldeno.im.ui.activity.IMLogisticsDetailActivity;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.adapter.OrderInnerListAdapter;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.ui.views.NoScrollListView;
import com.hk.seldeno.utils.DateUtils;
import com.hk.seldeno.utils.Debug;

import app.di.app.ComponentHolder;
import app.enums.PayResult2;
import app.event.ChooseEvaluateErrorEvent;
import app.event.CommentedEvent;
import app.event.PayStatus;
import app.events.CouponView;
import app.inject.OrderDetailComponent;
import app.di.ServiceModule;
import app.mvp.view.MallOrderDetailView;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

/**
 * Every action button shares this activity as its click listener, so onClick tells the buttons
 * apart by view id.
 */
public class MallOrderDetailActivity extends BaseActivity implements MallOrderDetailView, View.OnClickListener {
	@Inject
	LoginManager loginManager;
	
	@BindView(R.id.title)
	TextView title;

	@BindView(R.id.ll_order_wait_pay)
	LinearLayout llOrderWaitPay;
	@BindView(R.id.tv_pay_right_now)
	TextView tvPayRightNow;
	@BindView(R.id.tv_cancel_order)
	TextView tvCancelOrder;

	@BindView(R.id.ll_order_wait_send)
	LinearLayout llOrderWaitSend;
	@BindView(R.id.tv_order_refund)
	TextView tvOrderRefund;

	@BindView(R.id.ll_order_wait_receive)
	LinearLayout llOrderWaitReceive;
	@BindView(R.id.tv_check_logistics)
	TextView tvCheckLogistics;
	@BindView(R.id.tv_confirm_receive)
	TextView tvConfirmReceive;

	@BindView(R.id.ll_order_wait_eveluate)
	LinearLayout llOrderWaitEveluate;
	@BindView(R.id.tv_del_order)
	TextView tvDelOrder;
	@BindView(R.id.tv_order_eveluate)
	TextView tvOrderEveluate;

	@BindView(R.id.ll_order_evaluate_success)
	LinearLayout llOrderEvaluateSuccess;
	@BindView(R.id.tv_del_order2)
	TextView tvDelOrder2;

	@BindView(R.id.ll_order_refund_success)
	LinearLayout llOrderRefundSuccess;
	@BindView(R.id.tv_del_order3)
	TextView tvDelOrder3;
	@BindView(R.id.tv_order_refund_detail)
	TextView tvOrderRefundDetail;
	@BindView(R.id.tv_order_refund_failed)
	TextView tvOrderRefundFailed;

	@BindView(R.id.ll_order_cancel_success)
	LinearLayout llOrderCancelSuccess;
	@BindView(R.id.tv_check_progress)
	TextView tvCheckProgress;

	@BindView(R.id.tv_store_name)
	TextView tvStoreName;
	@BindView(R.id.tv_order_state)
	TextView tvOrderState;

	@BindView(R.id.lv_goods_list)
	NoScrollListView lvGoodsList;

	@BindView(R.id.tv_total_num)
	TextView tvTotalNum;
	@BindView(R.id.tv_total_price)
	TextView tvTotalPrice;
	@BindView(R.id.tv_order_sn)
	TextView tvOrderSn;
	@BindView(R.id.tv_order_time)
	TextView tvOrderTime;
	@BindView(R.id.tv_order_notes)
	TextView tv_order_notes;


	@BindView(R.id.tv_user_name)
	TextView tvUserName;
	@BindView(R.id.tv_user_mobile)
	TextView tvUserMobile;
	@BindView(R.id.tv_user_address)
	TextView tvUserAddress;
	@BindView(R.id.ll_less_time)
	LinearLayout ll_less_time;
	@BindView(R.id.tv_less_time)
	TextView tv_less_time;
	@BindView(R.id.tv_less_time_tip)
	TextView tv_less_time_tip;

	@BindView(R.id.privilege_container)
	LinearLayout privilege_container;//优惠title

	/**
	 * Presenter built by the OrderDetailComponent; it does the order loading, paying and
	 * confirming, and calls back into this view.
	 */
	@Inject
	CouponView presenter;
	
	@Inject
	EventBus eventBus;

	/**
	 * Order handed over by the previous screen; it stays null when the extra is missing, and then
	 * no state bar is shown and nothing is loaded.
	 */
	MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean orderItem;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mall_order_detail);
		// Injection has to come first because eventBus and presenter are injected fields that are
		// used a few lines later.
		initInjector();
		// Views must be bound before readIntentOrder and initViews touch them.
		ButterKnife.bind(this);
		eventBus.register(this);
		// The order is read before initViews because initViews fills every summary field from
		// orderItem.
		readIntentOrder();
		initViews();
		if(orderItem != null){
			presenter.loadOrderDetail(orderItem.order_id);
			presenter.loadPayDetails(orderItem.order_sn);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		eventBus.unregister(this);
		// The countdown is stopped together with the event subscription when the screen goes away.
		presenter.stopCountdown();
	}
	
	/**
	 * Fetches the order detail again from the server after the evaluate screen reports an error.
	 */
	public void onEventMainThread(ChooseEvaluateErrorEvent event) {
		//重新请求数据
		presenter.loadOrderDetail(orderItem.order_id);
	}

	public void onEventMainThread(PayStatus event){
		// Closes the detail screen once paying succeeds or the CMB flow reports it has finished;
		// any other pay status leaves it open.
		if (event.isSuccess() || event.getStatus() == PayResult2.CMB_FINISH) {
			finish();
		}
	}

	@Override
	public void showOrderDetail(MallOrderDetailEntity mallOrderDetailEntity) {
		// Only the receiver block comes from the server response; the store, goods, totals and
		// times come from the intent order.
		tvUserName.setText(mallOrderDetailEntity.data.reciver_name);
		tvUserMobile.setText(mallOrderDetailEntity.data.reciver_info.mob_phone);
		tvUserAddress.setText(mallOrderDetailEntity.data.reciver_info.address);
	}

	private void initInjector() {
		// The ServiceModule is given this activity as the MallOrderDetailView, so the presenter's
		// callbacks land on this instance.
		OrderDetailComponent.newBuilder()
				.setDependencies(ComponentHolder.getComponent())
				.setModule(new ServiceModule((MallOrderDetailView) this))
				.build()
				.inject(this);
	}

	private void initViews() {
		title.setText(getString(R.string.order_detail));
		// All state bars are hidden first because showOrderStateLayout only turns one of them on.
		hideAllStatusLayouts();
		bindClickListeners();

		if (orderItem != null) {
			showOrderStateLayout();

			tvStoreName.setText(orderItem.store_name);
			tvOrderState.setText(orderItem.order_state_tip);

			lvGoodsList.setAdapter(new OrderInnerListAdapter(this, orderItem));
			// The count is the sum of each goods line's goods_num, e.g. lines with "2" and "3"
			// show 5.
			tvTotalNum.setText(getString(R.string.total_goods_num, sumGoodsNum(orderItem.extend_order_goods)));
			tvTotalPrice.setText(getString(R.string.money_format, orderItem.order_amount));
			tvOrderSn.setText(getString(R.string.order_sn, orderItem.order_sn));
			// add_time is formatted with the pattern yyyy-MM-dd HH:mm.
			tvOrderTime.setText(getString(R.string.order_create_time, DateUtils.formatTime(orderItem.add_time, "yyyy-MM-dd HH:mm")));


			showOrderNo(orderItem.order_message);


			// The order of these two calls matters: hideRefundActions runs last so that, for
			// activity orders, it overrides the apply-refund button that updateRefundButtons may
			// have just made visible.
			updateRefundButtons(orderItem);
			hideRefundActions(orderItem);
		}
	}

	@Override
	public void showOrderNo(String order_notes) {
		// An empty note hides the row, but the formatted text is still set.
		tv_order_notes.setVisibility( com.orhanobut.logger.Utils.isEmpty(order_notes) ? View.GONE :View.VISIBLE);
		tv_order_notes.setText(getString(R.string.order_notes,order_notes));
	}


	/**
	 * A network failure hides the whole pay countdown row.
	 */
	@Override
	public void showNetError() {
		ll_less_time.setVisibility(View.GONE);
		tv_less_time.setVisibility(View.GONE);
		tv_less_time_tip.setVisibility(View.GONE);
	}


	@Override
	public void showTip(String time) {
		// Puts the remaining pay time supplied by the presenter into the countdown text.
		tv_less_time.setText(getString(R.string.less_time,time));
	}

	@Override
	public void showRetry() {
		// Shows a zero remaining time and disables the pay button.
		tv_less_time.setText(getString(R.string.less_time,"00分00秒"));
		tvPayRightNow.setEnabled(false);
	}
	
	@Override
	public void hideRetry() {
		// Makes the countdown row visible again.
		ll_less_time.setVisibility(View.VISIBLE);
		tv_less_time.setVisibility(View.VISIBLE);
		tv_less_time_tip.setVisibility(View.VISIBLE);
	}
	/**
	 * 读取上一个页面传来的数据对象
	 */
	private void readIntentOrder() {
		if (getIntent().hasExtra("order_item_entity")) {
			// The extra is a Serializable copy of the order from the list screen.
			orderItem = (MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean) getIntent().getSerializableExtra("order_item_entity");
		}
	}

	private void showOrderStateLayout() {

		// Maps the order state code to its bar: 0 cancelled, 10 awaiting payment, 20 awaiting
		// shipping, 30 awaiting receipt, 41 awaiting evaluation, 42 evaluated, and 44 or 51
		// refunded; any other code leaves every bar hidden.
		switch (orderItem.order_state_code) {
			case 0:{
				llOrderCancelSuccess.setVisibility(View.VISIBLE);
			} break;

			case 10:{
				llOrderWaitPay.setVisibility(View.VISIBLE);
				tvPayRightNow.setVisibility(View.VISIBLE);
			} break;

			case 20:{
				llOrderWaitSend.setVisibility(View.VISIBLE);
			} break;

			case 30:{
				llOrderWaitReceive.setVisibility(View.VISIBLE);
			} break;

			case 41:{
				llOrderWaitEveluate.setVisibility(View.VISIBLE);
			} break;

			case 42:{
				llOrderEvaluateSuccess.setVisibility(View.VISIBLE);
			} break;
			case 44:
			case 51:{
				llOrderRefundSuccess.setVisibility(View.VISIBLE);
			} break;
		}
	}

	/**
	 * Sums goods_num over the list. If the list is null or a count is not an integer, the
	 * exception is logged and the total counted so far is returned, e.g. "2", "x", "4" gives "2"
	 * and a null list gives "0".
	 */
	private String sumGoodsNum(List<MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean.ExtendOrderGoodsBean> list) {
		int num = 0;

		try {
			for (int i = 0; i < list.size(); i++) {
				MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean.ExtendOrderGoodsBean item = list.get(i);
				num += Integer.parseInt(item.goods_num);
			}
		} catch (Exception e) {
			Debug.ERROR("订单数量不是整型");
		}

		return String.valueOf(num);
	}
	/**
	 * Hides the seven state bars; used before a state is redrawn and when the presenter reports an
	 * empty result.
	 */
	private void hideAllStatusLayouts() {
		llOrderWaitPay.setVisibility(View.GONE);
		llOrderWaitSend.setVisibility(View.GONE);
		llOrderWaitReceive.setVisibility(View.GONE);
		llOrderWaitEveluate.setVisibility(View.GONE);
		llOrderEvaluateSuccess.setVisibility(View.GONE);
		llOrderRefundSuccess.setVisibility(View.GONE);
		llOrderCancelSuccess.setVisibility(View.GONE);
	}

	/**
	 * Binds each action button in every state bar to onClick, including the refund buttons whose
	 * visibility is set elsewhere.
	 */
	private void bindClickListeners() {
		tvPayRightNow.setOnClickListener(this);
		tvCancelOrder.setOnClickListener(this);

		tvOrderRefund.setOnClickListener(this);
		tvOrderApplyRefund.setOnClickListener(this);

		tvCheckLogistics.setOnClickListener(this);
		tvConfirmReceive.setOnClickListener(this);

		tvDelOrder.setOnClickListener(this);
		tvOrderEveluate.setOnClickListener(this);

		tvDelOrder2.setOnClickListener(this);

		tvCheckProgress.setOnClickListener(this);
		tvDelOrder3.setOnClickListener(this);
		tvOrderRefundDetail.setOnClickListener(this);
		tvOrderRefundFailed.setOnClickListener(this);
	}
	/**
	 * ButterKnife binds this field like the ones above, even though it is declared further down
	 * the class.
	 */
	@BindView(R.id.tv_order_apply_refund)
	TextView tvOrderApplyRefund;

	/**
	 * 活动订单隐藏退款按钮
	 */
	private void hideRefundActions(MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean item) {
		// Only hides; for other orders the buttons keep whatever visibility updateRefundButtons
		// gave them.
		if (item.is_act_order) {
			tvOrderApplyRefund.setVisibility(View.GONE);
			tvOrderRefund.setVisibility(View.GONE);
		}
	}

	/**
	 * 更新退款的相关的按钮
	 */
	private void updateRefundButtons(MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean item) {
		// Only the first goods line's refund record decides the refund buttons. With no record,
		// "apply refund" is shown; if seller_state is "3", the refused-refund button is shown; any
		// other seller_state shows "refund detail".
		if (item.extend_order_goods == null || 
				item.extend_order_goods.isEmpty() || 
				item.extend_order_goods.get(0).extend_refund == null ) {
			tvOrderApplyRefund.setVisibility(View.VISIBLE);
			tvOrderRefundDetail.setVisibility(View.GONE);//查看退款详情
			tvOrderRefundFailed.setVisibility(View.GONE);//拒绝退款
		} else {

			if (!item.extend_order_goods.get(0).extend_refund.seller_state.equals("3")) {
				tvOrderApplyRefund.setVisibility(View.GONE);//申请退款
				tvOrderRefundDetail.setVisibility(View.VISIBLE);
				tvOrderRefundFailed.setVisibility(View.GONE);//拒绝退款
				
			} else {
				tvOrderApplyRefund.setVisibility(View.GONE);//申请退款
				tvOrderRefundDetail.setVisibility(View.GONE);//查看退款详情
				tvOrderRefundFailed.setVisibility(View.VISIBLE);//拒绝退款

			}
			
		}
	}

	/**
	 * Confirming passes the order id to the delete listener; the "DIALOG" tag lets showContent
	 * find and close this dialog later.
	 */
	public void showDeleteOrderDialog(String id) {
		new CommonDialog.Builder()
				.setShowTitle(true)
				.setTitle(R.string.dialog_title_confirm_delete_order)
				.setMessage(R.string.dialog_msg_confirm_delete_order)
				.setLeftText(R.string.cancel)
				.setRightText(R.string.btn_ok)
				.setRightListener(new MallOrderDetailReasonConfirmListener(this, id))
				.create()
				.show(getSupportFragmentManager(), "DIALOG");
	}

	/**
	 * Same dialog layout as the delete dialog, but confirming goes to the cancel listener with the
	 * order id.
	 */
	public void showCancelOrderDialog(String id) {
		new CommonDialog.Builder()
				.setShowTitle(true)
				.setTitle(R.string.dialog_title_confirm_cancel_order)
				.setMessage(R.string.dialog_msg_confirm_cancel_order)
				.setLeftText(R.string.cancel)
				.setRightText(R.string.btn_ok)
				.setRightListener(new MallOrderDetailCancelReasonListener(this, id))
				.create()
				.show(getSupportFragmentManager(), "DIALOG");
	}

	/**
	 * Shown through showProgress; confirming goes to MallOrderDetailRetryListener.
	 */
	private void showConfirmReceiveDialog() {
		new CommonDialog.Builder()
				.setShowTitle(true)
				.setTitle(R.string.confirm_order_button)
				.setMessage(R.string.dialog_msg_confirm_order_button)
				.setLeftText(R.string.cancel)
				.setRightText(R.string.btn_ok)
				.setRightListener(new MallOrderDetailRetryListener(this))
				.create()
				.show(getSupportFragmentManager(), "DIALOG");
	}

	public void showRefundDialog(MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean item) {
		// order_amount is parsed as a decimal, and only an amount above zero opens the confirm
		// dialog, e.g. "0.00" shows the can-not-refund toast.
		if (Double.parseDouble(item.order_amount) > 0) {
			new CommonDialog.Builder()
					.setShowTitle(true)
					.setTitle(R.string.dialog_title_confirm_order_refund)
					.setMessage(R.string.dialog_msg_confirm_order_refund)
					.setLeftText(R.string.cancel)
					.setRightText(R.string.btn_ok)
					.setRightListener(new MallOrderDetailDeleteListener(this, item))
					.create()
					.show(getSupportFragmentManager(), "DIALOG");
		} else {
			CustomToast.showTextFromRes(R.string.can_not_refund);
		}
	}

	@Override
	public void showContent() {
		// Closes whichever dialog is currently shown under the shared "DIALOG" tag.
		Fragment fragment = getSupportFragmentManager().findFragmentByTag("DIALOG");
		if (fragment instanceof DialogFragment) {
			((DialogFragment) fragment).dismiss();
		}
	}

	@Override
	public void showEmpty() {
		hideAllStatusLayouts();
	}

	@Override
	public void onStatusChanged() {
		// Posts a CommentedEvent so that other subscribers know the order changed.
		eventBus.post(new CommentedEvent());
	}

	@Override
	public void showError() {
		eventBus.post(new CommentedEvent());
		// Moves the local order to state 41 and keeps order_state as the matching string, so the
		// redraw below shows the awaiting-evaluation bar.
		orderItem.order_state_code = 41;
		orderItem.order_state = orderItem.order_state_code + "";
		hideAllStatusLayouts();
		showOrderStateLayout();
	}

	@Override
	public void refresh() {
		// Shows the order-locked toast.
		CustomToast.showTextFromRes(R.string.order_locked);
	}
	
	@Override
	public void showProgress() {
		// The presenter uses this callback to open the confirm-receipt dialog.
		showConfirmReceiveDialog();
	}
	
	public void openLogisticsDetail(String orderId) {
		// The logistics screen reads the order id from the "ORDER_ID" extra.
		Intent intent = new Intent(this, IMLogisticsDetailActivity.class)
		.putExtra("ORDER_ID", orderId);
		startActivity(intent);
	}
	
	public void openEvaluate(String orderId) {
		// Opens the evaluate screen for this order under the "order_id" extra.
		Intent intent = new Intent(this, MallChooseEvaluateActivity.class);
		intent.putExtra("order_id", orderId);
		startActivity(intent);
	}

	public void openRefundDetail(String orderId, String refundId) {
		// The refund detail screen receives only the refund id, under "refund_id".
		Intent intent = new Intent(this, RefundDetailActivity.class);
		intent.putExtra("refund_id", refundId);
		startActivity(intent);
	}
	
	public void openApplyRefundList(MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean bean) {

		// The refund list screen receives the screen's current order under the "bean" extra.
		Intent intent = new Intent(this, ApplyRefundListActivity.class);
		intent.putExtra("bean", orderItem);
		startActivity(intent);
	}
	
	/**
	 * Reads the first goods line, so the order must have at least one goods entry; rec_id is added
	 * only when that line has a refund record, goods_num is sent as a string and unpaidRefund is
	 * always true.
	 */
	void openRefundReason(MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean item) {
		Intent intent = new Intent(this, MallRefundReasonActivity.class);
		intent.putExtra("order_id", item.order_id);
		
		if(item.extend_order_goods.get(0).extend_refund != null){
			intent.putExtra("rec_id", item.extend_order_goods.get(0).extend_refund.rec_id);
		}
		
		intent.putExtra("amount", item.goods_amount);
		intent.putExtra("goods_num", String.valueOf(item.goods_num));
		intent.putExtra("unpaidRefund", true);
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_pay_right_now:
				// Paying asks the presenter for pay info with the order's pay_sn.
				presenter.loadPayInfo(orderItem.pay_sn);
				break;
			case R.id.tv_cancel_order:
				showCancelOrderDialog(orderItem.order_id);
				break;

			case R.id.tv_order_apply_refund:
				showRefundDialog(orderItem);
				break;

			case R.id.tv_order_refund_detail:
			case R.id.tv_order_refund_failed:
			case R.id.tv_check_progress:
				// Refund detail opens only when the first goods line has a refund record;
				// otherwise the tap does nothing.
				if (orderItem.extend_order_goods.get(0).extend_refund != null) {//进入退款详情
					openRefundDetail(orderItem.order_id, orderItem.extend_order_goods.get(0).extend_refund.refund_id);
				}
				break;

			case R.id.tv_order_refund:
				openApplyRefundList(orderItem);
				break;

			case R.id.tv_check_logistics:
				openLogisticsDetail(orderItem.order_id);
				break;

			case R.id.tv_confirm_receive:
				// The order counts as locked only when if_lock is exactly "1"; calling equals on
				// the literal also handles a null if_lock.
				presenter.onOrderSelected(orderItem.order_id, "1".equals(orderItem.if_lock));
				break;

			case R.id.tv_del_order:
			case R.id.tv_del_order2:
			case R.id.tv_del_order3:
				showDeleteOrderDialog(orderItem.order_id);
				break;

			case R.id.tv_order_eveluate:
				openEvaluate(orderItem.order_id);
				break;
		}
	}

	@Override
	public void showTitles(List<TitleHolder> list) {
		// A null or empty list leaves the discount rows already in the container untouched.
		if(list != null && !list.isEmpty()){
			// The container is cleared before rebuilding, so repeated calls do not stack rows;
			// each title adds a row and a divider, e.g. three titles give six child views.
			privilege_container.removeAllViews();
			LayoutInflater inflater = LayoutInflater.from(this);
			
			for(int i = 0; i < list.size();i++){
				TitleHolder titleHolder = list.get(i);
				View view = inflater.inflate(R.layout.item_discount_detail, privilege_container, false);
				//垂直分割线
				View vertical_inner_divider = inflater.inflate(R.layout.vertical_inner_divider, privilege_container, false);
				
				TextView discount_title = ButterKnife.findById(view, R.id.discount_title);
				TextView discount_desc = ButterKnife.findById(view, R.id.discount_desc);
				TextView discount_money = ButterKnife.findById(view, R.id.discount_money);
				
				privilege_container.addView(view);
				privilege_container.addView(vertical_inner_divider);
				
				// Only the first row shows the heading; the others use INVISIBLE rather than GONE
				// so their text stays aligned under it.
				discount_title.setVisibility(i == 0 ? View.VISIBLE :View.INVISIBLE );
				discount_title.setText(R.string.goods_privilege);
				discount_desc.setText(titleHolder.title);
				discount_money.setText(titleHolder.subtitle);
			}
		}
	}

	@Override
	public void showOrderStatus(String paySn, float orderMoney, String receiverName, String receiverPhone, String receiverAddress) {
		// Opens the pay screen with the order money and receiver details, using the extra keys
		// that MallPayActivity defines.
		startActivity(new Intent(this, MallPayActivity.class)
				.putExtra(MallPayActivity.EXTRA_PAY_SN, paySn)
				.putExtra(MallPayActivity.EXTRA_ORDER_MONEY, orderMoney)
				.putExtra(MallPayActivity.EXTRA_RECEIVER_NAME, receiverName)
				.putExtra(MallPayActivity.EXTRA_RECEIVER_PHONE, receiverPhone)
				.putExtra(MallPayActivity.EXTRA_RECEIVER_ADDRESS, receiverAddress));
	}
}
