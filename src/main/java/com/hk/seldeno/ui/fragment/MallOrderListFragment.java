/*
 * Shows a list of mall orders filtered by the status passed in its arguments, using the injected
 * AddressView as both list presenter and adapter backend. The adapter reports row actions back
 * through OrderActionListener. Each action either opens another activity or shows a confirmation
 * dialog whose right-button listener calls back into the presenter or this fragment. The
 * OrderStatusView methods at the end show or dismiss the shared DIALOG-tagged dialog, open
 * payment, or show a toast. The list reloads on every resume and on payment, comment and
 * evaluate-error events from the EventBus, which is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.BaseAdapter;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MallOrderListEntity;
import com.hk.seldeno.im.ui.activity.IMLogisticsDetailActivity;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.ApplyRefundListActivity;
import com.hk.seldeno.ui.activity.MallChooseEvaluateActivity;
import com.hk.seldeno.ui.activity.MallOrderDetailActivity;
import com.hk.seldeno.ui.activity.MallPayActivity;
import com.hk.seldeno.ui.activity.MallRefundReasonActivity;
import com.hk.seldeno.ui.activity.PinTuanStatusActivity;
import com.hk.seldeno.ui.activity.RefundDetailActivity;
import com.hk.seldeno.ui.adapter.MallOrderListAdapter;
import com.hk.seldeno.ui.adapter.OrderInnerStoreListAdapter;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.ImageUtils;
import app.enums.PayResult2;
import app.event.ChooseEvaluateErrorEvent;
import app.event.CommentedEvent;
import app.event.PayStatus;
import app.events.AddressView;
import app.events.ListPresenter;
import app.inject.CommonFragmentComponent;
import app.di.app.ComponentHolder;
import app.di.EventModule2;
import app.mvp.view.OrderStatusView;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class MallOrderListFragment extends BaseListFragment implements OrderInnerStoreListAdapter.OrderActionListener, OrderStatusView {

    /**
     * Package-private so the dialog listener classes can call it directly; it serves as the list
     * presenter, is passed to the adapter, and receives the selected status in setupList.
     */
    @Inject
    AddressView orderPresenter;
    @Inject
    LoginManager loginManager;
    @Inject
    EventBus eventBus;

    /**
     * Stays -1 until onCreate reads the argument; if the key is absent, getInt yields 0 instead.
     */
    private int orderStatus = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOrderStatus();
        // eventBus must already be injected here; this registration is paired with unregister in
        // onDestroy so no events reach a destroyed fragment.
        eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, including on return from any activity started
        // below.
        refresh(true);
    }

    public void onEventMainThread(PayStatus event) {
        // Reloads on success, or on CMB_FINISH even when isSuccess is false; every other payment
        // status is ignored.
        if (event.isSuccess() || event.getStatus() == PayResult2.CMB_FINISH) {
            refresh(true);
        }
    }

    /**
     * Also triggered by this fragment's own showFailure, which posts this event.
     */
    public void onEventMainThread(CommentedEvent event) {
        refresh(true);
    }

    public void onEventMainThread(ChooseEvaluateErrorEvent event) {
        refresh(true);
    }

    /**
     * Requires arguments to be set, since a null result from getArguments would throw here.
     */
    void readOrderStatus() {
        Bundle args = getArguments();
        orderStatus = args.getInt("order_status");
    }

    @Override
    protected void setupList() {
        super.setupList();
        // Half a dp, converted to pixels for this display, which gives a hairline divider.
        listView.setDividerHeight( ImageUtils.dpToPx(getActivity(), 0.5f));
        listView.setDivider(getResources().getDrawable(R.drawable.general_item_divider));
        // 设置状态
        orderPresenter.setSelectedIndex(orderStatus);
    }

    @Override
    protected BaseAdapter createAdapter() {
        // The adapter receives this fragment as its OrderActionListener, so row buttons land in
        // the methods below.
        return new MallOrderListAdapter(getActivity(), orderPresenter, this);
    }

    @Override
    protected ListPresenter getPresenter() {
        return orderPresenter;
    }

    @Override
    protected void injectDependencies() {
        // Builds a component on top of the app-wide one, with a module given this fragment, and
        // fills the three @Inject fields.
        CommonFragmentComponent.newBuilder()
                .setDependencies(ComponentHolder.getComponent())
                .setModule(new EventModule2(this))
                .build()
                .inject(this);
    }

    protected boolean isLoadOnCreate() {
        return true;
    }

    @Override
    public void onOrderClick(MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean orderItemEntity) {
        Intent intent = new Intent(getActivity(), MallOrderDetailActivity.class);
        intent.putExtra("order_item_entity", orderItemEntity);
        startActivity(intent);
    }

    @Override
    public void checkLogistics(String orderId) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), IMLogisticsDetailActivity.class);
        intent.putExtra("ORDER_ID", orderId);
        startActivity(intent);
    }

    @Override
    public void evaluateOrder(String orderId) {
        Intent intent = new Intent(getActivity(), MallChooseEvaluateActivity.class);
        intent.putExtra("order_id", orderId);
        startActivity(intent);
    }

    @Override
    public void openRefundDetail(String refundSn, String orderId) {
        Intent intent = new Intent(getActivity(), RefundDetailActivity.class);
        intent.putExtra("refund_id", orderId);
        startActivity(intent);
    }

    @Override
    public void requestRefund(MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean orderItem) {
        Intent intent = new Intent(getActivity(), ApplyRefundListActivity.class);
        intent.putExtra("bean",orderItem);
        startActivity(intent);
    }


    /**
     * 跳转到拼团详情页面，查看拼团进度。
     */
    @Override
    public void openPinTuanDetail(String actId, String actSn) {
        // Both ids go into one Bundle attached as extras, so the target screen reads them under
        // act_id and act_sn.
        Intent intent = new Intent(getActivity(), PinTuanStatusActivity.class);

        // 设置要跳转参数
        Bundle mBundle = new Bundle();
        mBundle.putString("act_id", actId);
        mBundle.putString("act_sn", actSn);

        intent.putExtras(mBundle);
        startActivity(intent);
    }

    /**
     * Called by RefundConfirmListener once the refund dialog is confirmed. It reads only the first
     * goods entry, so extend_order_goods must be non-empty. rec_id is sent only when that entry
     * has refund data, goods_num is sent as a string, and unpaidRefund is always true.
     */
    void goToRefundReason(MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean orderItem) {
        Intent intent = new Intent(getContext(), MallRefundReasonActivity.class);
        intent.putExtra("order_id", orderItem.order_id);
        if(orderItem.extend_order_goods.get(0).extend_refund != null) {
            intent.putExtra("rec_id", orderItem.extend_order_goods.get(0).extend_refund.rec_id);
        }
        intent.putExtra("amount", orderItem.order_amount);
        intent.putExtra("goods_num",String.valueOf(orderItem.goods_num));
        intent.putExtra("unpaidRefund", true);//待付款退款
        getContext().startActivity(intent);
    }

    @Override
    public void deleteOrder(String orderId) {
        // Only the right button gets a listener, and confirming calls the presenter's clearCoupon
        // with this id. The DIALOG tag is shared with the other dialogs so hideProgress can find
        // this one.
        new CommonDialog.Builder()
                .setShowTitle(true)
                .setTitle(R.string.dialog_title_confirm_delete_order)
                .setMessage(R.string.dialog_msg_confirm_delete_order)
                .setLeftText(R.string.cancel)
                .setRightText(R.string.btn_ok)
                .setRightListener(new DeleteOrderConfirmListener(this, orderId))
                .create()
                .show(getChildFragmentManager(), "DIALOG");
    }

    @Override
    public void cancelOrder(String orderId) {
        // Same dialog shape as deleteOrder, but confirming calls the presenter's useCoupon with
        // this id.
        new CommonDialog.Builder()
                .setShowTitle(true)
                .setTitle(R.string.dialog_title_confirm_cancel_order)
                .setMessage(R.string.dialog_msg_confirm_cancel_order)
                .setLeftText(R.string.cancel)
                .setRightText(R.string.btn_ok)
                .setRightListener(new CancelOrderConfirmListener(this, orderId))
                .create()
                .show(getChildFragmentManager(), "DIALOG");
    }

    /**
     * Parses order_amount as a double and offers the refund dialog only when the amount is above
     * zero: "12.50" opens the dialog, "0.00" shows the can-not-refund toast, and a null or
     * non-numeric amount throws.
     */
    @Override
    public void applyRefund(MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean orderItem) {
        // 判断是否能申请退款，如果金额为0则不让申请
        if (Double.parseDouble(orderItem.order_amount) > 0) {
            // 初始化选择框
            new CommonDialog.Builder()
                    .setShowTitle(true)
                    .setTitle(R.string.dialog_title_confirm_order_refund)
                    .setMessage(R.string.dialog_msg_confirm_order_refund)
                    .setLeftText(R.string.cancel)
                    .setRightText(R.string.btn_ok)
                    .setRightListener(new RefundConfirmListener(this, orderItem))
                    .create()
                    .show(getChildFragmentManager(), "DIALOG");
        } else {
            CustomToast.showTextFromRes(R.string.can_not_refund);
        }
    }

    @Override
    public void hideProgress() {
        // Looks up the dialog shown under the shared DIALOG tag; a null result fails the
        // instanceof test, so nothing happens when no dialog is showing.
        Fragment currentFragment = getChildFragmentManager().findFragmentByTag("DIALOG");
        if (currentFragment instanceof DialogFragment) {
            DialogFragment dialog = (DialogFragment) currentFragment;
            dialog.dismiss();
        }
    }

    @Override
    public void showOrderStatus(String paySn, float orderMoney, String receiverName, String receiverPhone, String receiverAddress) {
        // Opens the payment screen with paySn and the receiver details as extras; orderMoney is
        // sent as a float.
        Intent intent = new Intent(getActivity(), MallPayActivity.class)
                .putExtra("EXTRA_PAY_SN", paySn)
                .putExtra("EXTRA_ORDER_MONEY", orderMoney)
                .putExtra("EXTRA_RECEIVER_NAME", receiverName)
                .putExtra("EXTRA_RECEIVER_PHONE", receiverPhone)
                .putExtra("EXTRA_RECEIVER_ADDRESS", receiverAddress);
        startActivity(intent);
    }

    @Override
    public void showFailure() {
        // Posting CommentedEvent reaches this fragment's own subscriber above, so a failure ends
        // in refresh(true).
        eventBus.post(new CommentedEvent());
    }


    @Override
    public void refresh() {
        // This no-argument overload only shows the toast_order_locked text and is separate from
        // the refresh(true) calls above.
        CustomToast.showTextFromRes(R.string.toast_order_locked);
    }

    @Override
    public void showProgress() {
        // Shows a confirmation dialog whose right button calls the presenter's deleteCoupon
        // through OrderConfirmListener; hideProgress dismisses it by the shared tag.
        new CommonDialog.Builder()
                .setShowTitle(true)
                .setTitle(R.string.confirm_order_button)
                .setMessage(R.string.dialog_msg_confirm_order_button)
                .setLeftText(R.string.cancel)
                .setRightText(R.string.btn_ok)
                .setRightListener(new OrderConfirmListener(this))
                .create()
                .show(getChildFragmentManager(), "DIALOG");
    }
}
