/*
 * Shows the user's orders, filtered by an order status read from the arguments. Pages are loaded
 * through ApiRequests.getOrderList, and OrderListResponseCallback appends the results. Row actions
 * from OrderListAdapter arrive as Handler messages, which OrderListMessageHandler turns into
 * confirmation dialogs. Confirming a dialog calls cancelOrder, deleteOrder or confirmReceipt; each
 * callback refreshes the list when checkResult accepts the reply and clears the loading state.
 * Between onCreate and onDestroy the fragment also listens on EventBus for payment, cart and
 * evaluation events and refreshes the list.
 */
package com.hk.seldeno.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleListResult;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.adapter.OrderListAdapter;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.ui.views.ConfirmDialogFragment;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonResponseHandler;

import api.ApiRequests;
import cz.msebera.android.httpclient.Header;
import app.enums.PayResult2;
import app.event.CartRefreshEvent;
import app.event.ChooseEvaluateErrorEvent;
import app.event.PayStatus;
import de.greenrobot.event.EventBus;

public class OrderListFragment extends BaseListFragment2 {

    /**
     * Handed to OrderListAdapter so rows can post messages. OrderListMessageHandler reads the
     * message's what as 0, 1 or 2 and converts its obj to the order id string.
     */
    Handler handler = new Handler(new OrderListMessageHandler(this));
    /**
     * Holds -1 until readArguments runs in onCreate. setOrderStatus replaces it and reloads the
     * list.
     */
    private int orderStatus = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here. If the "order_status" key is missing,
        // Bundle.getInt returns 0, not -1.
        readArguments();
        // Registering in onCreate pairs with unregistering in onDestroy. EventBus delivers the
        // onEventMainThread methods below on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(PayStatus e) {
        // A payment event triggers a refresh only when it succeeded or its status is CMB_FINISH;
        // any other status leaves the list as it is.
        if (e.isSuccess() || e.getStatus() == PayResult2.CMB_FINISH) {
            refresh(true);
        }
    }

    public void onEventMainThread(CartRefreshEvent e) {
        refresh(true);
    }

    public void onEventMainThread(ChooseEvaluateErrorEvent e) {
        refresh(true);
    }

    @Override
    protected BaseAdapter createListAdapter() {
        // The adapter receives the handler rather than the fragment, so row actions come back
        // through OrderListMessageHandler.
        return new OrderListAdapter(getActivity(), handler);
    }

    @Override
    protected void requestData() {
        // The current page is sent with the request. OrderListResponseCallback increments page
        // after each accepted, non-empty load, so the next call asks for the following page.
        ApiRequests.getOrderList(orderStatus, 1, page, createResponseHandler());
    }

    protected SimpleListResult parseListResult(String json) {
        return null;
    }

    @Override
    protected SimpleResult1 parseResult(String json) {
        return parseListResult(json);
    }

    @Override
    protected JsonResponseHandler createResponseHandler() {
        // Every request gets a new OrderListResponseCallback bound to this fragment.
        return new OrderListResponseCallback(this);
    }

    @Override
    protected void initEmptyView() {
        super.initEmptyView();
        ImageView imageView = (ImageView) emptyView.findViewById(R.id.empty_image);
        imageView.setImageResource(R.drawable.mascot_empty_order);
        showEmptyText();
    }

    @Override
    protected void onLoadSuccess(int statusCode, Header[] headers, String response, boolean success) {
        super.onLoadSuccess(statusCode, headers, response, success);
        // The empty-view text is set again after every load, whether it succeeds or fails.
        showEmptyText();
    }

    @Override
    protected void onLoadFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
        showEmptyText();
        super.onLoadFailure(statusCode, headers, response, throwable);
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    private void showEmptyText() {
        TextView textView = (TextView) emptyView.findViewById(R.id.empty_text);
        textView.setText(R.string.no_order_record);
    }

    private void readArguments() {
        orderStatus = getArguments().getInt("order_status");
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
        // refresh(true) runs right after the status is replaced, so the list reloads with the new
        // filter.
        refresh(true);
    }

    @Override
    protected void setupListView() {
        super.setupListView();
        listView.setDividerHeight(ImageUtils.dipToPx(getActivity(), 0.5F));
        listView.setDivider(getResources().getDrawable(R.drawable.general_item_divider));
    }

    final void cancelOrder(String orderId) {
        showLoading();
        // The loading state is cleared and the "DIALOG" tagged dialog dismissed in
        // CancelOrderCallback.onFinish.
        ApiRequests.cancelOrder(orderId, new CancelOrderCallback(this));
    }

    final void dismissDialog() {
        // Only a fragment tagged "DIALOG" in the child fragment manager is closed. If there is
        // none, or it is not a DialogFragment, nothing happens.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("DIALOG");
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismiss();
        }
    }

    final void deleteOrder(String orderId) {
        // DeleteOrderCallback.onFinish hides the loading state and dismisses the "DIALOG"
        // confirmation.
        showLoading();
        ApiRequests.deleteOrder(orderId, new DeleteOrderCallback(this));
    }

    final void showConfirmOrderDialog(String orderId) {
        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putInt("KEY_CONTENT_RES_ID", R.string.confirm_order_button);
        args.putBoolean("showtitle", false);
        dialog.setArguments(args);
        dialog.setConfirmListener(new ConfirmOrderDialogListener(this, orderId, dialog));
        // This dialog is shown on the activity's fragment manager with an empty tag, so
        // dismissDialog cannot find it. ConfirmOrderDialogListener therefore dismisses it itself.
        dialog.show(getActivity().getSupportFragmentManager().beginTransaction(), "");
    }

    final void confirmReceipt(String orderId) {
        showLoading();
        // ConfirmReceiptCallback hides loading but does not dismiss a dialog.
        ApiRequests.receiveOrder(orderId, new ConfirmReceiptCallback(this));
    }

    void showCancelConfirmDialog(Message msg) {
        // msg.obj must be non-null; its toString() is used as the order id.
        String id = msg.obj.toString();
        // The "DIALOG" tag in the child manager lets dismissDialog find this dialog once the
        // cancel request finishes.
        new CommonDialog.Builder()
                .setShowTitle(true)
                .setTitle(R.string.dialog_title_confirm_cancel_order)
                .setMessage(R.string.dialog_msg_confirm_cancel_order)
                .setLeftText(R.string.cancel)
                .setRightText(R.string.btn_ok)
                .setRightListener(new CancelOrderDialogCallback(this, id))
                .create()
                .show(getChildFragmentManager(), "DIALOG");
    }

    void showDeleteConfirmDialog(Message msg) {
        // As with cancelling, msg.obj must be non-null, and its text becomes the order id passed
        // to DeleteOrderCallback's request.
        String id = msg.obj.toString();
        new CommonDialog.Builder()
                .setShowTitle(true)
                .setTitle(R.string.dialog_title_confirm_delete_order)
                .setMessage(R.string.dialog_msg_confirm_delete_order)
                .setLeftText(R.string.cancel)
                .setRightText(R.string.btn_ok)
                .setRightListener(new DeleteOrderDialogCallback(this, id))
                .create()
                .show(getChildFragmentManager(), "DIALOG");
    }
}
