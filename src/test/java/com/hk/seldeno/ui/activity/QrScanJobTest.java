/*
 * Covers three screens that reuse the same CaptureActivity scanner, with every scan driven through
 * the scan helper. The helper fires the fake surface's callbacks so the capture screen opens its
 * camera, then draws a QR code into a preview-sized frame and pushes it through the camera
 * shadow's preview callback. It returns whatever screen the capture screen started, or null when
 * it showed a dialog. The guest part runs before JobSteps.logIn and the home and friend parts run
 * after it. The vendor login made by the first order-number scan is what lets the second scan open
 * the order check.
 */
package com.hk.seldeno.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;
import com.hk.seldeno.im.ui.activity.IMAddFriendActivity;
import com.hk.seldeno.im.ui.activity.IMUserInfoActivity;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.vendor.ui.activity.CaptureActivity;
import com.hk.seldeno.vendor.ui.activity.VendorConfirmConsumeActivity;
import com.hk.seldeno.vendor.ui.activity.VendorLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

import shopserver.ShopServer;

/**
 * A guest's Register takes the invitation code from a member's card code; the home tab's
 * scan icon reads a pay code (to ScanPay), and an order number, which asks a vendor login first
 * and then opens the vendor's order check, where it is confirmed; Add friend
 * reads a member's card code (to the member's info) and refuses a code without a member with the
 * app's QR error.
 */
@RunWith(RobolectricTestRunner.class)
public class QrScanJobTest {

    @Test
    public void scanFromRegisterHomeAndAddFriend() throws Exception {
        ShopServer.start();
        // Every media lookup gets default info, so any sound the capture screen prepares resolves
        // without a real file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Granting the camera permission up front lets the capture screen open the camera when its
        // surface is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // a member's card code, as the card's link lands on the register page
        String card = "http://127.0.0.1/tmpl/register.html?user_id=101&invite_code=INV0101";

        // a guest registering: the invitation code of a member's card code
        MainActivity guest = JobSteps.openMain(3);
        guest.findViewById(R.id.btn_register).performClick();
        RegisterActivity register = JobSteps.openNext(guest);
        register.findViewById(R.id.scan_invite_code).performClick();
        // Register starts the capture screen for a result, so the intent comes from the for-result
        // record. The capture screen's result intent is then handed back to Register by hand with
        // receiveResult.
        CaptureActivity capture = JobSteps.open(shadowOf(register).getNextStartedActivityForResult().intent);
        scan(capture, card);
        shadowOf(register).receiveResult(capture.getIntent(), Activity.RESULT_OK, shadowOf(capture).getResultIntent());
        // Only the invite_code query value may reach the field, not the user_id or the rest of the
        // link.
        assertEquals("INV0101", ((EditText) register.findViewById(R.id.et_invitation_code)).getText().toString());

        JobSteps.logIn();
        MainActivity main = JobSteps.openMain(0);

        // The fatherid value 42 from the pay link must arrive at ScanPay as the invitation_code
        // extra.
        Intent pay = scan(fromHome(main), "http://127.0.0.1/pay.html?fatherid=42");
        assertEquals(ScanPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("42", pay.getStringExtra("invitation_code"));

        // an order number with no vendor logged in: the vendor login, then the order check
        VendorLoginActivity login = JobSteps.open(scan(fromHome(main), "2000000000000002"));
        ((EditText) login.findViewById(R.id.vendor_account)).setText("teahouse");
        ((EditText) login.findViewById(R.id.vendor_password)).setText("vendor123");
        login.findViewById(R.id.login).performClick();
        // The second scan of the same number is only meaningful once the vendor session exists.
        JobSteps.waitFor(() -> LoginManager.getInstance().isVendorLoggedIn());
        // Each fromHome call opens a fresh capture screen; this time the vendor session is
        // present, so the order check opens.
        VendorConfirmConsumeActivity confirm = JobSteps.open(scan(fromHome(main), "2000000000000002"));
        confirm.findViewById(R.id.verification_confirm).performClick();
        JobSteps.waitFor(confirm::isFinishing);
        assertEquals(41, ShopServer.get().list("o2o_orders").get(1).getAsJsonObject().get("order_state").getAsInt());

        // Add friend: a member's card code opens the member; a code without one is refused
        IMAddFriendActivity addFriend = JobSteps.open(new Intent(main, IMAddFriendActivity.class));
        addFriend.findViewById(R.id.item_scan).performClick();
        capture = JobSteps.openNext(addFriend);
        // The same card link used for the invite code now resolves to a member and opens
        // IMUserInfoActivity.
        assertEquals(IMUserInfoActivity.class.getName(), scan(capture, card).getComponent().getClassName());
        addFriend.findViewById(R.id.item_scan).performClick();
        capture = JobSteps.openNext(addFriend);
        // A link with no member ids starts no screen, so scan returns null here. It stops on the
        // fragment tagged "dialog", whose content must be the app's qrcode_error text.
        scan(capture, "http://127.0.0.1/hello.html");
        assertEquals(capture.getString(R.string.qrcode_error), ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.dialog_content)).getText().toString());
        JobSteps.assertNoNetworkFailure();
    }

    /**
     * Taps the home screen's btn_buy and returns the capture screen it started, so every scan
     * below works on its own capture screen.
     */
    static CaptureActivity fromHome(MainActivity main) throws Exception {
        main.findViewById(R.id.btn_buy).performClick();
        return JobSteps.openNext(main);
    }

    /**
     * Shows the camera a QR code of the payload: the surface appears, the camera opens, and the
     * code's frame reaches the preview callback; returns the screen the capture screen started.
     */
    static Intent scan(CaptureActivity capture, String payload) throws Exception {
        // The fake holder only stores its callbacks, so calling surfaceCreated on each by hand
        // stands in for the preview surface appearing.
        SurfaceView surface = (SurfaceView) capture.findViewById(R.id.preview_view);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // This must come after the loop, because the camera is taken from CameraManager after the
        // capture screen's surface callback has run.
        Camera camera = com.google.zxing.camera.CameraManager.get().getCamera();
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Encoding at exactly the preview size maps each matrix cell to one frame pixel.
        BitMatrix code = new QRCodeWriter().encode(payload, BarcodeFormat.QR_CODE, size.width, size.height);
        // The frame follows the YUV 4:2:0 preview layout: width × height luma bytes, then half as
        // many chroma bytes. For a 640×480 preview that is 307200 + 153600 = 460800 bytes. Only
        // the luma plane is filled, and the chroma bytes stay 0.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // A dark module becomes luminance 0 and a light one 255, so the code is black on
                // white.
                frame[y * size.width + x] = code.get(x, y) ? 0 : (byte) 255;
            }
        }
        shadowOf(capture).clearNextStartedActivities(); // what the screen started before the scan (a permission request)
        ((ShadowCamera) org.robolectric.shadow.api.Shadow.extract(camera)).invokePreviewCallback(frame);
        // Three outcomes end the wait: the capture screen finishes, it starts another screen, or
        // it shows a fragment tagged "dialog". In the dialog case nothing was started, so the next
        // line returns null.
        JobSteps.waitFor(() -> capture.isFinishing() || shadowOf(capture).peekNextStartedActivity() != null
                || capture.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        return shadowOf(capture).getNextStartedActivity();
    }
}
