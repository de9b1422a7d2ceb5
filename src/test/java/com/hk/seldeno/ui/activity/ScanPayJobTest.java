package com.hk.seldeno.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.vendor.ui.activity.VendorConfirmConsumeActivity;
import com.hk.seldeno.vendor.ui.activity.VendorConsumeJobTest;
import com.hk.seldeno.vendor.ui.activity.VendorVerificationActivity;

import org.junit.Test;
import shopserver.ShopServer;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Scan pay: the store page's pay button opens the store's pay screen; pay stays off while
 * the amount is empty; 30.00 is paid with points and the pay password, and the stand-in takes it
 * from the member's balance; 12.00 paid in cash waits until the store's staff types their code
 * (QuickSubmitOrderActivity), then shows as paid. The store's vendor checks and uses the
 * first order's consume code; the member's Me tab then counts one paid order and one to comment.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanPayJobTest {

    @Test
    public void payAScannedStoreWithPoints() throws Exception {
        JobSteps.logIn();
        ImageUtils.init();
        // the older pay screen, paying a plain amount to the store (no goods): a pay method can be chosen
        PayActivity plain = JobSteps.open(new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra(PayActivity.STORE_ID_EXTRA, "1").putExtra(PayActivity.MONEY_EXTRA, "30"));
        plain.findViewById(R.id.layout2).performClick();
        assertTrue(plain.findViewById(R.id.tv_wxpay).isSelected());
        ScanPayActivity pay = payScreen();
        EditText amount = (EditText) pay.findViewById(R.id.et_pay_money);
        amount.setText("");
        assertFalse(pay.findViewById(R.id.btn_pay).isEnabled());
        amount.setText("30");
        assertTrue(pay.findViewById(R.id.btn_pay).isEnabled());
        TextView toPay = (TextView) pay.findViewById(R.id.actual_pay_money);
        JobSteps.waitFor(() -> "¥30.00".equals(toPay.getText().toString()));
        OToOPaySuccessActivity paid = O2oBuyJobTest.confirmPassword(pay, O2oBuyJobTest.payWithPoints(pay));
        String code = ((TextView) paid.findViewById(R.id.consume_sn)).getText().toString();
        TextView time = (TextView) paid.findViewById(R.id.order_create_time);
        JobSteps.waitFor(() -> time.getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(90.0, ShopServer.get().userJson(JobSteps.MOBILE).get("available_predeposit").getAsDouble(), 0.001);

        // cash at the store: the order waits until the store's staff types their code on this phone
        ScanPayActivity cash = payScreen();
        ((EditText) cash.findViewById(R.id.et_pay_money)).setText("12");
        cash.findViewById(R.id.btn_cash_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        cash.findViewById(R.id.btn_pay).performClick();
        JobSteps.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        QuickSubmitOrderActivity quick = JobSteps.openNext(cash);
        ((EditText) quick.findViewById(R.id.staff_confirm_code)).setText("8888");
        quick.findViewById(R.id.confirm_order).performClick();
        JobSteps.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        OToOPaySuccessActivity cashPaid = JobSteps.openNext(quick);
        TextView sum = (TextView) cashPaid.findViewById(R.id.consume_sum);
        JobSteps.waitFor(() -> sum.getText().toString().startsWith("12.00"));

        // the store's vendor checks the consume code of the order paid with points, and uses it
        VendorVerificationActivity verify = VendorConsumeJobTest.openVerification(VendorConsumeJobTest.vendorMain());
        VendorConsumeJobTest.type(verify, code);
        shadowOf(verify).clearNextStartedActivities(); // (what the member's screens started before)
        verify.findViewById(R.id.btn_verify).performClick();
        JobSteps.waitFor(() -> shadowOf(verify).peekNextStartedActivity() != null);
        VendorConfirmConsumeActivity confirm = JobSteps.openNext(verify);
        confirm.findViewById(R.id.verification_confirm).performClick();
        JobSteps.waitFor(confirm::isFinishing);

        // the member's Me tab counts the cash order as paid and the used one as to be commented
        JobSteps.logIn();
        MainActivity me = JobSteps.openMain(3);
        TextView paidCount = (TextView) me.findViewById(R.id.tv_std_oder_num2);
        TextView toCommentCount = (TextView) me.findViewById(R.id.tv_std_oder_num3);
        JobSteps.waitFor(() -> paidCount.isShown() && toCommentCount.isShown());
        assertEquals("1 1", paidCount.getText() + " " + toCommentCount.getText());
        JobSteps.assertNoNetworkFailure();
    }

    /** The pay screen of store 1 (pay code 80001), from its store page's pay button. */
    private static ScanPayActivity payScreen() throws Exception {
        ShopDetailsActivity shop = JobSteps.open(new Intent(RuntimeEnvironment.getApplication(), ShopDetailsActivity.class)
                .putExtra(ShopDetailsActivity.STORE_ID_KEY, "1"));
        JobSteps.waitFor(() -> shop.findViewById(R.id.btn_buy).isShown());
        shop.findViewById(R.id.btn_buy).performClick();
        ScanPayActivity pay = JobSteps.openNext(shop);
        TextView name = (TextView) pay.findViewById(R.id.vendor_name);
        JobSteps.waitFor(() -> "Lakeside Tea House".equals(name.getText().toString()));
        return pay;
    }
}
