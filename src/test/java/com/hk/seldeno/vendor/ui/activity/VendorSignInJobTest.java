package com.hk.seldeno.vendor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.login.LoginPreferences;
import com.hk.seldeno.ui.activity.BindPhoneToVendorAccountActivity;
import com.hk.seldeno.ui.activity.LoginActivity;
import com.hk.seldeno.ui.activity.MainActivity;
import com.hk.seldeno.ui.dialog.CommonDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/**
 * From the Me tab's vendor row a guest reaches vendor login; the login button stays off
 * while the password is empty; the first login asks to bind a phone (one bound already shows so; a
 * wrong SMS code is refused), which is bound with its SMS code; the next login lists the vendor's
 * two shops, and the second one opens the vendor main.
 */
@RunWith(RobolectricTestRunner.class)
public class VendorSignInJobTest {

    static final String PHONE = "13900139001";

    @Test
    public void logInBindPhoneChooseShop() throws Exception {
        ShopServer.start();
        LoginManager.getInstance().logout();
        LoginManager.getInstance().logoutVendor();
        MainActivity main = JobSteps.openMain(3);
        main.findViewById(R.id.vendor_entrance_ll).performClick();
        VendorLoginActivity login = JobSteps.openNext(main);

        // an empty password keeps the login button off
        ((EditText) login.findViewById(R.id.vendor_account)).setText("teahouse");
        Button button = (Button) login.findViewById(R.id.login);
        assertFalse(button.isEnabled());
        ((EditText) login.findViewById(R.id.vendor_password)).setText("vendor123");
        assertTrue(button.isEnabled());
        // a guest's apply-vendor offers the user login first; what was typed stays
        login.findViewById(R.id.vendor_apply).performClick();
        JobSteps.waitFor(() -> dialog(login) != null && dialog(login).getDialog() != null);
        dialog(login).getDialog().findViewById(R.id.dialog_right_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("teahouse vendor123", ((EditText) login.findViewById(R.id.vendor_account)).getText() + " "
                + ((EditText) login.findViewById(R.id.vendor_password)).getText());
        button.performClick();
        JobSteps.waitFor(() -> dialog(login) != null && dialog(login).getDialog() != null);
        dialog(login).getDialog().findViewById(R.id.dialog_right_btn).performClick();

        // the bind screen: a phone bound to another vendor shows the hint; one bound to no vendor
        // yet gets its SMS code, a wrong code is refused (the screen stays), the right one binds it
        ShadowActivity.IntentForResult bindIntent = shadowOf(login).getNextStartedActivityForResult();
        BindPhoneToVendorAccountActivity bind = JobSteps.open(bindIntent.intent);
        TextView boundHint = (TextView) bind.findViewById(R.id.phone_bound_indicator);
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13900139002");
        JobSteps.waitFor(boundHint::isShown);
        ((EditText) bind.findViewById(R.id.et_phone)).setText(PHONE);
        JobSteps.waitFor(() -> !boundHint.isShown());
        bind.findViewById(R.id.btn_sms_verify).performClick();
        JobSteps.waitFor(bind.findViewById(R.id.remain_time)::isShown);
        String code = ShopServer.get().smsCode(PHONE);
        ((EditText) bind.findViewById(R.id.et_verify_code)).setText((code.startsWith("1") ? "2" : "1") + code.substring(1));
        bind.findViewById(R.id.btn_verify).performClick();
        JobSteps.waitFor(() -> "Wrong verify code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.isFinishing());
        ((EditText) bind.findViewById(R.id.et_verify_code)).setText(code);
        bind.findViewById(R.id.btn_verify).performClick();
        JobSteps.waitFor(bind::isFinishing);
        JobSteps.waitFor(() -> ShopServer.get().smsCode(PHONE) == null);
        shadowOf(login).receiveResult(bindIntent.intent, Activity.RESULT_OK, shadowOf(bind).getResultIntent());
        BindPhoneSuccessActivity success = JobSteps.openNext(login);
        assertEquals("+86 139 0013 9001", ((TextView) success.findViewById(R.id.tv_phone)).getText().toString());

        // logged in again (the screen kept the name, not the password), now with a bound phone:
        // the shop choice, then the vendor main
        ((EditText) login.findViewById(R.id.vendor_password)).setText("vendor123");
        button.performClick();
        JobSteps.waitFor(login::isFinishing);
        VendorChoiceShopActivity choice = JobSteps.openNext(login);
        ListView shops = (ListView) choice.findViewById(R.id.shop_list);
        assertEquals(2, shops.getAdapter().getCount());
        shops.performItemClick(null, 1, 1);
        VendorMainActivity vendorMain = JobSteps.openNext(choice);
        TextView name = (TextView) vendorMain.findViewById(R.id.vendor_name_txt);
        JobSteps.waitFor(() -> "Canal Outfitters".equals(name.getText().toString()));
    }

    /** A vendor login over another member's user login leaves the vendor's member saved as the user. */
    @Test
    public void vendorLoginOverAnotherUserSavesTheVendorsMember() throws Exception {
        JobSteps.logIn();
        VendorConsumeJobTest.logIn("teahouse", "vendor123");
        JobSteps.waitFor(() -> LoginManager.getInstance().isVendorLoggedIn());
        assertEquals(401, LoginManager.getInstance().getUserId());
        assertEquals(401, new LoginPreferences(RuntimeEnvironment.getApplication()).getUserId());
    }

    /** The login screen's confirm dialog, or null while none is shown. */
    static CommonDialog dialog(VendorLoginActivity login) {
        return (CommonDialog) login.getSupportFragmentManager().findFragmentByTag(CommonDialog.class.getName());
    }
}
