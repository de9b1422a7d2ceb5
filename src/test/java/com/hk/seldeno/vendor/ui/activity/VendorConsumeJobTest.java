package com.hk.seldeno.vendor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/**
 * Job 30: a logged-in vendor's main screen opens the consume-code check; a wrong code typed on the
 * keypad is refused, the right one leads to the confirm screen and is used; a second try with it
 * is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class VendorConsumeJobTest {

    static final int[] KEYS = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five,
            R.id.six, R.id.seven, R.id.eight, R.id.nine};

    @Test
    public void verifyAndConsumeACodeOnce() throws Exception {
        ShopServer.start();
        VendorLoginActivity login = JobSteps.open(new Intent(RuntimeEnvironment.getApplication(), VendorLoginActivity.class));
        ((EditText) login.findViewById(R.id.vendor_account)).setText("teahouse");
        ((EditText) login.findViewById(R.id.vendor_password)).setText("vendor123");
        login.findViewById(R.id.login).performClick();
        JobSteps.waitFor(() -> LoginManager.getInstance().isVendorLoggedIn());
        VendorMainActivity main = JobSteps.open(new Intent(RuntimeEnvironment.getApplication(), VendorMainActivity.class));

        VendorVerificationActivity verify = openVerification(main);
        type(verify, "100000000009");
        verify.findViewById(R.id.btn_verify).performClick();
        JobSteps.waitFor(() -> "Wrong consume code".equals(ShadowToast.getTextOfLatestToast()));
        verify.findViewById(R.id.layout_clear_password).performLongClick();
        type(verify, "100000000001");
        verify.findViewById(R.id.btn_verify).performClick();
        JobSteps.waitFor(() -> shadowOf(verify).peekNextStartedActivity() != null);
        VendorConfirmConsumeActivity confirm = JobSteps.openNext(verify);
        confirm.findViewById(R.id.verification_confirm).performClick();
        JobSteps.waitFor(confirm::isFinishing);
        assertTrue(verify.isFinishing());

        // the code is used: a second check is refused
        VendorVerificationActivity again = openVerification(main);
        type(again, "100000000001");
        again.findViewById(R.id.btn_verify).performClick();
        JobSteps.waitFor(() -> "This consume code is already used".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Job 30: the vendor's unused orders (of both shops), the shop's settings and credit income are shown; a
     * recharge without an amount is refused, one of 50 by WeChat stays unpaid (WeChat is not
     * installed).
     */
    @Test
    public void ordersSettingsCreditAndRecharge() throws Exception {
        ShopServer.start();
        VendorLoginActivity login = JobSteps.open(new Intent(RuntimeEnvironment.getApplication(), VendorLoginActivity.class));
        ((EditText) login.findViewById(R.id.vendor_account)).setText("teahouse");
        ((EditText) login.findViewById(R.id.vendor_password)).setText("vendor123");
        login.findViewById(R.id.login).performClick();
        JobSteps.waitFor(() -> LoginManager.getInstance().isVendorLoggedIn());
        VendorMainActivity main = JobSteps.open(new Intent(RuntimeEnvironment.getApplication(), VendorMainActivity.class));
        JobSteps.waitFor(() -> !((android.widget.TextView) main.findViewById(R.id.vendor_name_txt)).getText().toString().isEmpty());

        VendorOrderActivity orders = (VendorOrderActivity) openItem(main, 1);
        android.support.v4.app.Fragment unused = orders.getSupportFragmentManager().getFragments().get(2);
        ListView list = (ListView) unused.getView().findViewById(R.id.list_view);
        int unusedCodes = 0; // the stand-in's codes not used yet (the other test may have used one)
        for (com.google.gson.JsonElement c : ShopServer.get().list("vendor_consume_codes")) {
            unusedCodes += c.getAsJsonObject().get("used").getAsInt() == 0 ? 1 : 0;
        }
        int rows = unusedCodes;
        JobSteps.waitFor(() -> list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == rows);

        VendorSettingActivity setting = (VendorSettingActivity) openItem(main, 5);
        EditText phone = (EditText) setting.findViewById(R.id.et_vendor_phone);
        JobSteps.waitFor(() -> "0512-0000001".equals(phone.getText().toString()));

        android.app.Activity credit = openItem(main, 2);
        android.support.v4.app.Fragment canTake = ((android.support.v4.app.FragmentActivity) credit).getSupportFragmentManager().getFragments().get(0);
        ListView canTakeList = (ListView) canTake.getView().findViewById(R.id.list_view);
        JobSteps.waitFor(() -> canTakeList.getCount() - canTakeList.getHeaderViewsCount() - canTakeList.getFooterViewsCount() == 1);

        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.online_recharge_btn).performClick();
        VendorOnlineRechargeActivity recharge = JobSteps.openNext(main);
        shadowOf(Looper.getMainLooper()).idle();
        recharge.findViewById(R.id.rechargeConfirmBtn).performClick();
        assertEquals(recharge.getString(R.string.recharge_val_err), toastText());
        ((EditText) recharge.findViewById(R.id.rechargeValueEditText)).setText("50");
        recharge.findViewById(R.id.checkbox_wxpay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        recharge.findViewById(R.id.rechargeConfirmBtn).performClick();
        JobSteps.waitFor(() -> recharge.getString(R.string.toast_no_install_wx).equals(toastText()));
        assertEquals(0, ShopServer.get().list("vendor_recharges").get(0).getAsJsonObject().get("paid").getAsInt());
        JobSteps.assertNoNetworkFailure();
    }

    /** The text of the app's own toast (a view holding a text view). */
    static String toastText() {
        android.view.ViewGroup toast = (android.view.ViewGroup) ShadowToast.getLatestToast().getView();
        return ((android.widget.TextView) toast.getChildAt(0)).getText().toString();
    }

    static android.app.Activity openItem(VendorMainActivity main, int position) throws Exception {
        ((GridView) main.findViewById(R.id.vendor_main_grid)).performItemClick(null, position, position);
        return JobSteps.openNext(main);
    }

    static VendorVerificationActivity openVerification(VendorMainActivity main) throws Exception {
        GridView grid = (GridView) main.findViewById(R.id.vendor_main_grid);
        grid.performItemClick(null, 0, 0);
        return JobSteps.openNext(main);
    }

    static void type(VendorVerificationActivity screen, String digits) {
        for (char c : digits.toCharArray()) {
            screen.findViewById(KEYS[c - '0']).performClick();
            // ButterKnife's keys take the next tap once the main looper has run
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(digits, ((EditText) screen.findViewById(R.id.edit_input_code)).getText().toString());
    }
}
