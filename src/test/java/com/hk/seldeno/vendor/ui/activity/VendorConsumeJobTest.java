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
 * A logged-in vendor's main screen opens the consume-code check; a wrong code typed on the
 * keypad is refused, the right one leads to the confirm screen and is used; a second try with it
 * is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class VendorConsumeJobTest {

    static final int[] KEYS = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five,
            R.id.six, R.id.seven, R.id.eight, R.id.nine};

    @Test
    public void verifyAndConsumeACodeOnce() throws Exception {
        VendorMainActivity main = vendorMain();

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
     * The vendor's unused orders (of both shops), the shop's settings and credit income are shown; a
     * recharge without an amount is refused, one of 50 by WeChat stays unpaid (WeChat is not
     * installed).
     */
    @Test
    public void ordersSettingsCreditAndRecharge() throws Exception {
        VendorMainActivity main = vendorMain();
        JobSteps.waitFor(() -> !((android.widget.TextView) main.findViewById(R.id.vendor_name_txt)).getText().toString().isEmpty());

        VendorOrderActivity orders = (VendorOrderActivity) openItem(main, 1);
        android.support.v4.app.Fragment unused = orders.getSupportFragmentManager().getFragments().get(2);
        ListView list = (ListView) unused.getView().findViewById(R.id.list_view);
        int unusedCodes = 0; // the stand-in's paid O2O orders, their codes not used yet (the other test may have used one)
        for (com.google.gson.JsonElement c : ShopServer.get().list("o2o_orders")) {
            unusedCodes += c.getAsJsonObject().get("order_state").getAsInt() == 20 ? 1 : 0;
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

    /**
     * The shop's settings from the vendor main: a discount above 10 is refused; the store edit
     * screen's insert-image button opens the picker once the storage permission is granted; the
     * description typed on that screen and a point tapped on the position map are
     * submitted, held by the stand-in and shown when the settings open again.
     */
    @Test
    public void editStoreDescriptionAndPosition() throws Exception {
        VendorMainActivity main = vendorMain();
        VendorSettingActivity setting = (VendorSettingActivity) openItem(main, 5);
        android.widget.TextView desc = (android.widget.TextView) setting.findViewById(R.id.tv_vendor_desc);
        JobSteps.waitFor(() -> "A quiet tea house on Pingjiang Road.".equals(desc.getText().toString()));
        EditText allSale = (EditText) setting.findViewById(R.id.et_all_sale);
        allSale.setText("12");
        tap(setting, R.id.btn_submit);
        assertEquals(setting.getString(R.string.all_sale_desc), toastText());
        allSale.setText("9");

        tap(setting, R.id.ll_vendor_desc);
        com.hk.seldeno.ui.activity.StoreEditActivity edit = JobSteps.openNext(setting);
        android.webkit.WebView editor = (android.webkit.WebView) edit.findViewById(R.id.editor);
        // an image to insert: the storage permission, granted on the system's prompt, opens the picker
        edit.findViewById(R.id.action_insert_image).performClick();
        JobSteps.grantAskedPermissions(edit);
        assertEquals(new android.content.ComponentName(edit, com.hk.seldeno.ui.activity.MultiImageSelectorActivity.class),
                shadowOf(edit).getNextStartedActivityForResult().intent.getComponent());
        // what the editor's page reports as the user types
        shadowOf(editor).getWebViewClient().shouldOverrideUrlLoading(editor, "re-callback://Tea%20and%20cakes%20by%20the%20lake");
        edit.findViewById(R.id.btn_back).performClick();
        shadowOf(setting).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("Tea and cakes by the lake", desc.getText().toString());

        tap(setting, R.id.ll_verndor_area);
        VendorPositionActivity position = JobSteps.openNext(setting);
        ((com.baidu.mapapi.map.MapView) position.findViewById(R.id.bmap_view)).getMap()
                .performMapClick(new com.baidu.mapapi.model.LatLng(31.5, 120.5));
        shadowOf(Looper.getMainLooper()).idle();
        position.findViewById(R.id.btn_back).performClick();
        shadowOf(setting).receiveResult(position.getIntent(), shadowOf(position).getResultCode(), shadowOf(position).getResultIntent());
        tap(setting, R.id.btn_submit);
        JobSteps.waitFor(setting::isFinishing);

        com.google.gson.JsonObject store = ShopServer.get().list("stores").get(0).getAsJsonObject();
        assertEquals("31.5", store.get("lat").getAsString());
        assertEquals("9", store.get("whole_discount").getAsString());
        VendorSettingActivity again = (VendorSettingActivity) openItem(main, 5);
        JobSteps.waitFor(() -> "Tea and cakes by the lake".equals(((android.widget.TextView) again.findViewById(R.id.tv_vendor_desc)).getText().toString()));
        JobSteps.assertNoNetworkFailure();
    }

    /**
     * The vendor's password, which the app has changed when a login finds it weak: the
     * warning leads to the bound phone's check by SMS code, then to the new password; one of 3
     * characters is refused under the field; after the change the old password fails and the new
     * one logs in.
     */
    @Test
    public void changeAWeakPassword() throws Exception {
        ShopServer.start();
        VendorLoginActivity login = logIn("outfitters", "1234");
        JobSteps.inDialog(R.id.dialog_right_btn).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult verifyIntent = shadowOf(login).getNextStartedActivityForResult();
        com.hk.seldeno.ui.activity.VerifyVendorPhoneActivity verify = JobSteps.open(verifyIntent.intent);
        tap(verify, R.id.btn_sms_verify);
        JobSteps.waitFor(() -> ShopServer.get().smsCode("13900139002") != null);
        ((EditText) verify.findViewById(R.id.et_verify_code)).setText(ShopServer.get().smsCode("13900139002"));
        tap(verify, R.id.btn_verify);
        JobSteps.waitFor(verify::isFinishing);
        shadowOf(login).receiveResult(verifyIntent.intent, android.app.Activity.RESULT_OK, shadowOf(verify).getResultIntent());

        com.hk.seldeno.ui.activity.ModifyPasswordActivity modify = JobSteps.openNext(login);
        android.widget.TextView prompt = (android.widget.TextView) modify.findViewById(R.id.password_prompt);
        for (String password : new String[]{"abc", "outfit2024"}) {
            ((EditText) modify.findViewById(R.id.et_password)).setText(password);
            tap(modify, R.id.btn_confirm);
            JobSteps.inDialog(R.id.dialog_right_btn).performClick();
            JobSteps.waitFor(() -> modify.isFinishing() || prompt.getText().toString().startsWith("The password must"));
        }
        assertTrue(modify.isFinishing());

        LoginManager.getInstance().logoutVendor();
        VendorLoginActivity again = logIn("outfitters", "1234");
        JobSteps.waitFor(() -> "Wrong vendor name or password".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) again.findViewById(R.id.vendor_password)).setText("outfit2024");
        tap(again, R.id.login);
        JobSteps.waitFor(() -> LoginManager.getInstance().isVendorLoggedIn());
        JobSteps.assertNoNetworkFailure();
    }

    static VendorLoginActivity logIn(String name, String password) throws Exception {
        VendorLoginActivity login = JobSteps.open(new Intent(RuntimeEnvironment.getApplication(), VendorLoginActivity.class));
        ((EditText) login.findViewById(R.id.vendor_account)).setText(name);
        ((EditText) login.findViewById(R.id.vendor_password)).setText(password);
        login.findViewById(R.id.login).performClick();
        return login;
    }

    /** Taps a view once the main looper has run (ButterKnife takes one tap per looper turn). */
    static void tap(android.app.Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
    }

    public static VendorMainActivity vendorMain() throws Exception {
        ShopServer.start();
        logIn("teahouse", "vendor123");
        JobSteps.waitFor(() -> LoginManager.getInstance().isVendorLoggedIn());
        return JobSteps.open(new Intent(RuntimeEnvironment.getApplication(), VendorMainActivity.class));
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

    public static VendorVerificationActivity openVerification(VendorMainActivity main) throws Exception {
        GridView grid = (GridView) main.findViewById(R.id.vendor_main_grid);
        grid.performItemClick(null, 0, 0);
        return JobSteps.openNext(main);
    }

    public static void type(VendorVerificationActivity screen, String digits) {
        for (char c : digits.toCharArray()) {
            screen.findViewById(KEYS[c - '0']).performClick();
            // ButterKnife's keys take the next tap once the main looper has run
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(digits, ((EditText) screen.findViewById(R.id.edit_input_code)).getText().toString());
    }
}
