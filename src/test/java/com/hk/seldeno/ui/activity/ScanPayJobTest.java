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

import org.junit.Test;
import shopserver.ShopServer;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 19, scan pay: a scanned pay code (its fatherid, as CaptureActivity passes it) opens the
 * store's pay screen; pay stays off while the amount is empty; 30.00 is paid with points and the
 * pay password, and the stand-in takes it from the member's balance; 12.00 paid in cash waits
 * until the store's staff types their code (QuickSubmitOrderActivity), then shows as paid.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanPayJobTest {

    @Test
    public void payAScannedStoreWithPoints() throws Exception {
        JobSteps.logIn();
        ImageUtils.init();
        ScanPayActivity pay = payScreen();
        EditText amount = (EditText) pay.findViewById(R.id.et_pay_money);
        amount.setText("");
        assertFalse(pay.findViewById(R.id.btn_pay).isEnabled());
        amount.setText("30");
        assertTrue(pay.findViewById(R.id.btn_pay).isEnabled());
        TextView toPay = (TextView) pay.findViewById(R.id.actual_pay_money);
        JobSteps.waitFor(() -> "¥30.00".equals(toPay.getText().toString()));
        O2oBuyJobTest.confirmPassword(pay, O2oBuyJobTest.payWithPoints(pay));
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
        JobSteps.assertNoNetworkFailure();
    }

    /** As CaptureActivity opens it for a scanned pay code of store 1 (fatherid=80001). */
    private static ScanPayActivity payScreen() throws Exception {
        ScanPayActivity pay = JobSteps.open(new Intent(RuntimeEnvironment.getApplication(), ScanPayActivity.class)
                .putExtra("invitation_code", "80001").putExtra("EXTRA_SHOW_CASH_PAY", false));
        TextView name = (TextView) pay.findViewById(R.id.vendor_name);
        JobSteps.waitFor(() -> "Lakeside Tea House".equals(name.getText().toString()));
        return pay;
    }
}
