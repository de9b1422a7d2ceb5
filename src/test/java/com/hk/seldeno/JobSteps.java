package com.hk.seldeno;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.LoginActivity;
import com.hk.seldeno.ui.activity.MainActivity;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import shopserver.ShopServer;

/** The steps the job tests share: the stand-in, logging in as a user does, waiting for replies. */
public final class JobSteps {

    public static final String MOBILE = "13800138000";
    public static final String PASSWORD = "secret123";

    private JobSteps() {
    }

    /** Starts the shop server's stand-in and logs the seeded user in on the login screen. */
    public static void logIn() throws Exception {
        ShopServer.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.createIntent(RuntimeEnvironment.getApplication(), null, null)).setup().get();
        ((EditText) login.findViewById(R.id.et_login_account)).setText(MOBILE);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> LoginManager.getInstance().isLoggedIn());
    }

    /** Starts the screen that the Intent names, as the system would for the app's own startActivity. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws Exception {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Opens the main screen on one of its four tabs (3 is the Me tab), as the launcher's start reaches it. */
    public static MainActivity openMain(int tab) throws Exception {
        // as the system would, the download service the main screen binds answers with its binder
        Application app = RuntimeEnvironment.getApplication();
        Class<? extends Service> downloads = FileDownloadService.SeparateProcessService.class;
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, downloads),
                Robolectric.buildService(downloads).create().get().onBind(new Intent(app, downloads)));
        return open(new Intent(app, MainActivity.class).putExtra(MainActivity.EXTRA_INDEX, tab));
    }

    /** Opens the screen that the activity started last (fails when it started none). */
    public static <T extends Activity> T openNext(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no screen was started", next != null);
        return open(next);
    }

    /** Runs the main looper and the clock until the condition holds (loopj answers from its own threads), 10 s at most. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.call());
    }

    /** Fills in and saves the add-address screen that the screen started (Li Lei, a region picked) and hands its result back. */
    public static void addAddress(Activity from, Intent addIntent) throws Exception {
        Activity add = open(addIntent);
        ((EditText) add.findViewById(R.id.et_receiver_name)).setText("Li Lei");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13900139000");
        ((EditText) add.findViewById(R.id.et_address)).setText("1 Main Road");
        add.findViewById(R.id.region).performClick();
        inDialog(R.id.btn_myinfo_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.btn_save).performClick();
        waitFor(add::isFinishing);
        shadowOf(from).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
    }

    /** Fails when the app showed its "network failed" toast: a reply that it could not read. */
    public static void assertNoNetworkFailure() {
        assertFalse("network failed", ShadowToast.showedToast(
                RuntimeEnvironment.getApplication().getString(R.string.network_error)));
    }

    /** Waits for the shown dialog that holds the view (not a loading dialog shown over it) and returns that view. */
    public static android.view.View inDialog(int id) throws Exception {
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(id) != null;
        });
        return ShadowDialog.getLatestDialog().findViewById(id);
    }
}
