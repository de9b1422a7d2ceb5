package com.hk.seldeno.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
 * pay password, and the stand-in takes it from the member's balance.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanPayJobTest {

    @Test
    public void payAScannedStoreWithPoints() throws Exception {
        JobSteps.logIn();
        ImageUtils.init();
        ScanPayActivity pay = JobSteps.open(new Intent(RuntimeEnvironment.getApplication(), ScanPayActivity.class)
                .putExtra("invitation_code", "80001").putExtra("EXTRA_SHOW_CASH_PAY", false));
        TextView name = (TextView) pay.findViewById(R.id.vendor_name);
        JobSteps.waitFor(() -> "Lakeside Tea House".equals(name.getText().toString()));
        EditText amount = (EditText) pay.findViewById(R.id.et_pay_money);
        amount.setText("30");
        assertTrue(pay.findViewById(R.id.btn_pay).isEnabled());
        amount.setText("");
        assertFalse(pay.findViewById(R.id.btn_pay).isEnabled());
        amount.setText("30");
        TextView toPay = (TextView) pay.findViewById(R.id.actual_pay_money);
        JobSteps.waitFor(() -> "¥30.00".equals(toPay.getText().toString()));
        O2oBuyJobTest.confirmPassword(pay, O2oBuyJobTest.payWithPoints(pay));
        assertEquals(90.0, ShopServer.get().userJson(JobSteps.MOBILE).get("available_predeposit").getAsDouble(), 0.001);
        JobSteps.assertNoNetworkFailure();
    }
}
