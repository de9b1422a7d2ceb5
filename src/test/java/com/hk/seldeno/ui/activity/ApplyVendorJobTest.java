/*
 * Logs in, opens the vendor application from the main screen, and checks the form's rules. Sending
 * with only the store name is refused with the contact prompt; with the contact, phone and address
 * filled and the business and area picked in their dialogs, the application is stored by
 * ShopServer under vendor_applications and the screen closes.
 */
package com.hk.seldeno.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/**
 * A logged-in member who is no vendor taps the Me tab's vendor row and applies to be a
 * vendor; sending without a contact is refused with its prompt; with the business and the area
 * picked the application is kept by the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyVendorJobTest {

    @Test
    public void applyToBeAVendor() throws Exception {
        JobSteps.logIn();
        MainActivity main = JobSteps.openMain(3);
        main.findViewById(R.id.vendor_entrance_ll).performClick();
        ApplyVendorActivity apply = JobSteps.openNext(main);

        ((EditText) apply.findViewById(R.id.apply_vendor_name)).setText("Riverside Noodles");
        // Only the store name is filled, so sending stops at the missing contact and toasts that
        // string resource.
        tap(apply, R.id.nav_right_tv);
        // The app's toast uses its own view; its first child holds the text.
        android.view.ViewGroup toast = (android.view.ViewGroup) ShadowToast.getLatestToast().getView();
        assertEquals(apply.getString(R.string.apply_vendor_contacter),
                ((android.widget.TextView) toast.getChildAt(0)).getText().toString());

        ((EditText) apply.findViewById(R.id.apply_vendor_contacter)).setText("Li Wei");
        ((EditText) apply.findViewById(R.id.apply_vendor_phone)).setText("13700137000");
        ((EditText) apply.findViewById(R.id.apply_vendor_address)).setText("8 Canal Street");
        tap(apply, R.id.apply_vendor_business);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_myinfo_sure).performClick();
        // Kept so the wait below can tell the area picker from this business dialog, which is
        // still the latest one until the picker shows.
        android.app.Dialog business = ShadowDialog.getLatestDialog();
        tap(apply, R.id.apply_vendor_area);
        // The area picker appears later than the tap, so wait for a new dialog that holds the
        // province view.
        JobSteps.waitFor(() -> ShadowDialog.getLatestDialog() != business
                && ShadowDialog.getLatestDialog().findViewById(R.id.id_province) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_myinfo_sure).performClick();
        tap(apply, R.id.nav_right_tv);
        JobSteps.waitFor(apply::isFinishing);
        // The first stored application carries the store name entered above.
        assertEquals("Riverside Noodles", ShopServer.get().list("vendor_applications").get(0).getAsJsonObject().get("store_name").getAsString());
    }

    /** A tap on a ButterKnife-bound view, which takes taps once the main looper has run. */
    static void tap(android.app.Activity screen, int id) {
        // Idles before the click rather than after, so a tap right after an earlier one is still
        // taken.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
    }
}
