/*
 * Tests the splash screen's routing and permission handling by building SplashActivity and reading
 * the intent it starts. Each test starts the shop server in setUp(), then grants or refuses the
 * four permissions in PERMISSIONS. waitForNextStart() advances the main looper in 500 ms steps
 * until the splash starts something, for at most 15 s of real time. answerPermissionRequest()
 * takes the splash's last permission request, consumes the permission-screen intent it opened and
 * calls onRequestPermissionsResult with one equal result per requested name.
 */
package com.hk.seldeno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.hk.seldeno.ui.activity.AdvertiseActivity;
import com.hk.seldeno.ui.activity.MainActivity;
import com.hk.seldeno.ui.activity.NewGuideActivity;
import com.hk.seldeno.ui.activity.SplashActivity;
import com.hk.seldeno.ui.dialog.CommonDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Arrays;

import shopserver.ShopServer;

/**
 * The start from the splash screen: the first run goes to the guide, a later run to the welcome ad
 * (or the main screen); with the location and storage permissions refused the splash explains why
 * it needs them, with them granted it goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Granted on the application shadow in tests expecting the start to go on; the rationale test
     * instead marks each one as needing an explanation.
     */
    private static final String[] PERMISSIONS = {
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    private Application app;

    @Before
    public void setUp() {
        ShopServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void firstRunGoesToTheGuide() throws Exception {
        shadowOf(app).grantPermissions(PERMISSIONS);

        assertEquals(NewGuideActivity.class.getName(), runSplash().getComponent().getClassName());
    }

    @Test
    public void laterRunGoesToTheAdOrTheMainScreen() throws Exception {
        shadowOf(app).grantPermissions(PERMISSIONS);
        // The first splash run's result is ignored; it is made only so that the second run is not
        // a first run.
        runSplash();

        String next = runSplash().getComponent().getClassName();

        // Either destination passes; passing next as the message shows the actual class when
        // neither matches.
        assertTrue(next, Arrays.asList(AdvertiseActivity.class.getName(), MainActivity.class.getName()).contains(next));
    }

    @Test
    public void deniedPermissionsShowTheRationaleDialog() throws Exception {
        for (String permission : PERMISSIONS) {
            // With nothing granted and every rationale flag set, a denied answer leads the splash
            // to its explanation dialog instead of going on.
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        answerPermissionRequest(splash, PackageManager.PERMISSION_DENIED);

        CommonDialog dialog = (CommonDialog) splash.getSupportFragmentManager()
                .findFragmentByTag(CommonDialog.class.getName());
        assertNotNull("no rationale dialog", dialog);
        // The expected text joins the two permission names with the "or" string, and the format
        // takes that hint twice.
        String hint = app.getString(R.string.permission_locate) + app.getString(R.string.or)
                + app.getString(R.string.permission_access_external_storage);
        TextView message = (TextView) dialog.getDialog().findViewById(R.id.dialog_content);
        assertEquals(app.getString(R.string.permission_deny_temporarily, hint, hint), message.getText().toString());
        // answerPermissionRequest already consumed the permission-screen intent, so null here
        // means the denial started no other screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void grantedPermissionsContinueTheStart() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // Granting only after setup means the splash's own check during setup still finds them
        // missing and makes the request answered below.
        shadowOf(app).grantPermissions(PERMISSIONS);
        answerPermissionRequest(splash, PackageManager.PERMISSION_GRANTED);

        assertEquals(NewGuideActivity.class.getName(), waitForNextStart(splash).getComponent().getClassName());
    }

    /** The system's part: answers the splash's permission request with the given result for each. */
    private static void answerPermissionRequest(SplashActivity splash, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertNotNull("the splash asked for no permission", request);
        // the system's permission screen that the request opened
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).getNextStartedActivity().getAction());
        // One result per requested name, all the same, e.g. four PERMISSION_DENIED values for four
        // names; idle() then runs whatever the callback posted.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent runSplash() throws InterruptedException {
        return waitForNextStart(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    /** Runs the looper and the clock until the splash starts the next screen (the welcome request is real). */
    private static Intent waitForNextStart(SplashActivity splash) throws InterruptedException {
        // The wall-time limit is checked before each 500 ms step; the 20 ms sleep gives the thread
        // answering the real request time to reply.
        long end = System.currentTimeMillis() + 15000;
        Intent next = shadowOf(splash).getNextStartedActivity();
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash started no screen", next);
        return next;
    }
}
