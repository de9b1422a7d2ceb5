/*
 * Follows a purchase from the detail screen's buy-now popup through the order confirmation, the
 * add-address step, the pay screen and two payments that end unpaid. Each next screen is opened
 * from the intent the previous screen started. The static helpers are shared with other tests in
 * the package: tap idles the main looper after each click, toast reads the custom toast's text,
 * and shown lays the whole window out before reading a view. At the end unpaidOrders reads the
 * server's order list through the app's own request, so the pay serial, amount and state are
 * compared with what the pay screen was given.
 */
package com.hk.seldeno.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import api.ApiRequests;
import com.hk.seldeno.entity.MallOrderListEntity;
import com.hk.seldeno.utils.JsonResponseHandler;
import com.hk.seldeno.utils.TypedResponseHandler;

/**
 * "Buy now" on a product opens the order confirmation with the total the app computes
 * (goods and freight); submitting with no address opens the add-address screen first; with the
 * address the order is submitted and the pay screen opens. WeChat is not installed (the app says so);
 * CMB's page is left unpaid and Alipay answers "not paid": each time the app shows its not-paid
 * result (pay-failed toast, its orders list), where the order waits for payment.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobTest {

    @Test
    public void buyNowConfirmSubmitPayNotPaid() throws Exception {
        JobSteps.logIn();
        ProductDetailActivity detail = JobSteps.open(new Intent(RuntimeEnvironment.getApplication(),
                ProductDetailActivity.class).putExtra("goodsId", "1001"));
        JobSteps.waitFor(() -> detail.goodsDetailPresenter.getGoodsData() != null);
        detail.findViewById(R.id.btn_buy_now).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_buy).performClick();
        Activity confirm = JobSteps.openNext(detail);
        // The total sits in a list row that exists only after layout, so it is read through shown,
        // which measures and lays out the window on each poll.
        JobSteps.waitFor(() -> "¥94.00".equals(shown(confirm, R.id.total_pay_money)));

        // no address yet: submitting opens the add-address screen
        confirm.findViewById(R.id.btn_submit).performClick();
        // getNextStartedActivity takes the intent out of the queue, so later checks on confirm see
        // only the activities started after this one.
        Intent addIntent = shadowOf(confirm).getNextStartedActivity();
        JobSteps.addAddress(confirm, addIntent);
        JobSteps.waitFor(() -> "Li Lei".equals(shown(confirm, R.id.receiver_name)));
        JobSteps.waitForReplies(); // the address's freight reply

        confirm.findViewById(R.id.btn_submit).performClick();
        // peekNextStartedActivity leaves the intent in the queue, so it is still there for the
        // next line.
        JobSteps.waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Activity pay = JobSteps.openNext(confirm);
        assertEquals(MallPayActivity.class, pay.getClass());
        // The pay screen's amount equals the confirmation's total, so the same amount was carried
        // through submission.
        assertEquals("订单金额：¥94.00", ((TextView) pay.findViewById(R.id.order_money)).getText().toString());

        // WeChat is not installed: the app says so and the pay screen stays
        tap(pay, R.id.btn_wechat_pay);
        tap(pay, R.id.btn_pay);
        // Polled rather than asserted, because the toast may come from work still queued after the
        // tap.
        JobSteps.waitFor(() -> pay.getString(R.string.toast_no_install_wx).equals(toast()));
        // CMB: its pay page opens; leaving it unpaid brings the app's orders list
        JobSteps.waitFor(() -> pay.findViewById(R.id.btn_cmb_pay).getVisibility() == View.VISIBLE);
        tap(pay, R.id.btn_cmb_pay);
        tap(pay, R.id.btn_pay);
        // The same intent is opened here and later passed to receiveResult, so the pay screen
        // matches the result to the request it made.
        Intent cmbIntent = shadowOf(pay).getNextStartedActivity();
        Activity cmb = JobSteps.open(cmbIntent);
        cmb.onBackPressed();
        assertEquals(true, cmb.isFinishing());
        // Robolectric does not deliver activity results by itself, so the pay screen is fed the
        // result code the closed page set, with no data.
        shadowOf(pay).receiveResult(cmbIntent, shadowOf(cmb).getResultCode(), null);
        JobSteps.waitFor(pay::isFinishing);
        assertEquals(MallOrderActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());

        // paying again (the orders list opens the pay screen with the same extras): Alipay (no app
        // installed) answers "not paid": the app's pay-failed toast, then its orders list
        Activity pay2 = JobSteps.open(pay.getIntent());
        tap(pay2, R.id.btn_alipay);
        tap(pay2, R.id.btn_pay);
        JobSteps.waitFor(pay2::isFinishing);
        // A plain assertEquals is enough here, because the toast was already shown by the time
        // pay2 is finishing.
        assertEquals(pay2.getString(R.string.pay_fail), toast());
        assertEquals(MallOrderActivity.class.getName(), shadowOf(pay2).getNextStartedActivity().getComponent().getClassName());
        // the mall orders list, as its OrderListApi asks for it: the order waits for payment (state 10)
        MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean group = unpaidOrders();
        assertEquals(pay.getIntent().getStringExtra(MallPayActivity.EXTRA_PAY_SN), group.pay_sn);
        assertEquals("94.00", group.order_list.get(0).order_amount);
        assertEquals(10, group.order_list.get(0).order_state_code);
    }

    /** The newest payment's orders waiting for payment, as the mall orders list asks for them. */
    static MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean unpaidOrders() throws Exception {
        // Unlike cartCount, this handler does not turn a failure reply into an assertion; the slot
        // just stays null.
        MallOrderListEntity[] reply = new MallOrderListEntity[1];
        ApiRequests.getOrderList(10, 2, 1, new TypedResponseHandler<>(MallOrderListEntity.class, new JsonResponseHandler<MallOrderListEntity>() {
            @Override
            public void onSuccess(MallOrderListEntity result) {
                reply[0] = result;
            }
        }));
        JobSteps.waitFor(() -> reply[0] != null);
        // Takes the first group only, and an empty group list throws IndexOutOfBoundsException
        // here rather than failing an assertion.
        return reply[0].data.datas.order_group_list.get(0);
    }

    /** Taps a view as a user does (ButterKnife takes one click per frame). */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after each click runs the posted work before the next tap, so two taps do not
        // fall in the same frame.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the app's last toast (CustomToast: its text is the first child of its view). */
    static String toast() {
        // Returns null before any toast. Otherwise the casts expect the toast view to be a
        // ViewGroup whose first child is a TextView, so a toast built another way throws
        // ClassCastException.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ((ViewGroup) ShadowToast.getLatestToast().getView()).getChildAt(0)).getText().toString();
    }

    /** The text of a row of the confirmation's list, once the list has laid its rows out. */
    static String shown(Activity activity, int id) {
        View decor = activity.getWindow().getDecorView();
        // Exact 1080 by 1920 specs give the window a fixed size, so the list has room to lay out
        // and create its rows before findViewById looks for them.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        TextView view = (TextView) decor.findViewById(id);
        // Null while the row is not laid out yet, which keeps waitFor polling instead of throwing.
        return view == null ? null : view.getText().toString();
    }
}
