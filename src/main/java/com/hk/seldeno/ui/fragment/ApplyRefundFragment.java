/*
 * Shows the details of one paid order, read from a Serializable entity in the fragment arguments,
 * and lets the user submit a refund request for it. onCreate reads the argument. onViewCreated
 * then looks up the views into a holder and fills them, so bindViews has to run before fillViews.
 * The refund amount shown is the same string as the order total. The submit button gets its
 * listener only after the views are filled. submitRefund uses the submitting flag as a guard and
 * sends the order id with a LogoutResponseHandler to ApiRequests.changeMemberMoney.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.PayOrderDetailsItem;
import com.hk.seldeno.ui.activity.ApplyRefundSuccessActivity;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;

import api.ApiRequests;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ApplyRefundFragment extends BaseFragment {
    /**
     * Key under which callers are expected to put the PayOrderDetailsItem.DataEntity in the
     * arguments bundle.
     */
    public static final String ARG_PAY_ORDER_DETAIL_ITEM = "EXTRA_PAY_ORDER_DETAIL_ITEM";

    /**
     * Created eagerly; its fields stay null until bindViews runs.
     */
    private ApplyRefundViews viewHolder = new ApplyRefundViews();

    /**
     * Null when the argument is missing, in which case fillViews leaves every view as the layout
     * defines it.
     */
    private PayOrderDetailsItem.DataEntity orderDetail;

    /**
     * Once set, later calls to submitRefund only log and return; no code in this class clears it.
     */
    boolean submitting = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read before any view exists; getArguments() must be non-null here or the
        // chained call throws a NullPointerException.
        readArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_apply_refund, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getView() inside bindViews returns the view from onCreateView only from this point on,
        // which is why binding happens here and not in onCreate.
        bindViews();
        fillViews();
    }

    private void readArguments() {
        // The cast throws ClassCastException if something other than a DataEntity was stored under
        // this key.
        orderDetail = (PayOrderDetailsItem.DataEntity) getArguments().getSerializable(ARG_PAY_ORDER_DETAIL_ITEM);
    }

    private void bindViews() {
        final View root = getView();
        viewHolder.orderSnTitle = (TextView) root.findViewById(R.id.order_sn_title);
        viewHolder.orderSnContent = (TextView) root.findViewById(R.id.order_sn_content);
        viewHolder.consumeSnTitle = (TextView) root.findViewById(R.id.consume_sn_title);
        viewHolder.consumeSnContent = (TextView) root.findViewById(R.id.consume_sn_content);
        viewHolder.paymentTimeTitle = (TextView) root.findViewById(R.id.payment_time_title);
        viewHolder.paymentTimeContent = (TextView) root.findViewById(R.id.payment_time_content);
        viewHolder.consumeTotalAmountTitle = (TextView) root.findViewById(R.id.consume_total_amount_title);
        viewHolder.consumeTotalAmountContent = (TextView) root.findViewById(R.id.consume_total_amount_content);
        viewHolder.buyCountTitle = (TextView) root.findViewById(R.id.buy_count_title);
        viewHolder.buyCountContent = (TextView) root.findViewById(R.id.buy_count_content);
        viewHolder.getPointTitle = (TextView) root.findViewById(R.id.get_point_title);
        viewHolder.getPointContent = (TextView) root.findViewById(R.id.get_point_content);
        viewHolder.validateTimeTitle = (TextView) root.findViewById(R.id.validate_time_title);
        viewHolder.validateTimeContent = (TextView) root.findViewById(R.id.validate_time_content);
        // The refund amount has no title view of its own in the holder.
        viewHolder.refundAmount = (TextView) root.findViewById(R.id.refund_amount);
        viewHolder.submitButton = (Button) root.findViewById(R.id.submit);
    }

    private void fillViews() {
        // Returning here also skips attaching the submit listener, so without order data the
        // button does nothing.
        if (orderDetail == null) {
            Debug.i(getLogTag(), "没有订单数据");
            return;
        }
        viewHolder.orderSnContent.setText(orderDetail.order.order_sn);
        viewHolder.consumeSnContent.setText(orderDetail.order.consume_code);
        viewHolder.paymentTimeContent.setText(orderDetail.order.payment_time);
        // order_amount goes through ImageUtils.formatDecimal with 2 as the digit argument and is
        // then inserted into the x_yuan string resource.
        String price = formatString(R.string.x_yuan, ImageUtils.formatDecimal(orderDetail.order.order_amount, 2));
        viewHolder.consumeTotalAmountContent.setText(price);

        // The refund amount reuses the total, so the page presents the full order amount as
        // refundable.
        viewHolder.refundAmount.setText(price);

        // Appending an empty string turns the value into text; an int passed directly to setText
        // would be read as a string resource id.
        viewHolder.buyCountContent.setText(orderDetail.order.goods_num + "");
        viewHolder.getPointContent.setText(orderDetail.order.rebate);

        // A validate_time of 0 means no validity period, so both the title and the content rows
        // are hidden.
        if (orderDetail.order.validate_time == 0l) {
            // 无有效期
            viewHolder.validateTimeTitle.setVisibility(View.GONE);
            viewHolder.validateTimeContent.setVisibility(View.GONE);
        } else {
            // 有有效期
            viewHolder.validateTimeTitle.setVisibility(View.VISIBLE);
            viewHolder.validateTimeContent.setVisibility(View.VISIBLE);
            // SimpleDateFormat uses the device's default time zone, so the day shown depends on
            // where the device is.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // validate_time is in seconds and Date needs milliseconds. For example, 86400
                // becomes 86400000 ms, which is 1970-01-02 in UTC. The 1000l literal makes the
                // product long, so large second counts do not overflow int arithmetic.
                String left = format.format(new Date(orderDetail.order.validate_time * 1000l));
                viewHolder.validateTimeContent.setText(left);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // goods_type 0 hides the buy-count row, and any other value shows it.
        if (orderDetail.order.goods_type == 0) {
            viewHolder.buyCountTitle.setVisibility(View.GONE);
            viewHolder.buyCountContent.setVisibility(View.GONE);
        } else {
            viewHolder.buyCountTitle.setVisibility(View.VISIBLE);
            viewHolder.buyCountContent.setVisibility(View.VISIBLE);
        }

        // Reached only when orderDetail is non-null.
        viewHolder.submitButton.setOnClickListener(new DelegatingClickListener(this));
    }

    final void submitRefund() {
        if (submitting) {
            Debug.i(getLogTag(), "正在申请退款");
            return;
        }
        submitting = true;
        // Dereferences orderDetail.order, so order data must have been loaded before this is
        // called.
        ApiRequests.changeMemberMoney(orderDetail.order.order_id, new LogoutResponseHandler(this));
    }

    final void openSuccessPage() {
        // Starts ApplyRefundSuccessActivity with no extras; this fragment and its activity are
        // left as they are.
        startActivity(new Intent(getActivity(), ApplyRefundSuccessActivity.class));
    }

    /**
     * Plain holder for the looked-up views, filled once by bindViews.
     */
    private static class ApplyRefundViews {
        TextView orderSnTitle;
        TextView orderSnContent;
        TextView consumeSnTitle;
        TextView consumeSnContent;
        TextView paymentTimeTitle;
        TextView paymentTimeContent;
        TextView consumeTotalAmountTitle;
        TextView consumeTotalAmountContent;
        TextView buyCountTitle;
        TextView buyCountContent;
        TextView getPointTitle;
        TextView getPointContent;
        TextView validateTimeTitle;
        TextView validateTimeContent;
        TextView refundAmount;
        Button submitButton;
    }
}
