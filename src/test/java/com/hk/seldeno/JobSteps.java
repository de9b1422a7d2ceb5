package com.hk.seldeno;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.LoginActivity;
import com.hk.seldeno.ui.activity.MainActivity;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.loopj.android.http.AsyncHttpClient;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

import api.PushController;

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
        bindDownloadService();
        return open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(MainActivity.EXTRA_INDEX, tab));
    }

    /** As the system would, the download service that the main screen binds answers with its binder. */
    public static void bindDownloadService() {
        Application app = RuntimeEnvironment.getApplication();
        Class<? extends Service> downloads = FileDownloadService.SeparateProcessService.class;
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, downloads),
                Robolectric.buildService(downloads).create().get().onBind(new Intent(app, downloads)));
    }

    /** Opens the screen that the activity started last (fails when it started none). */
    public static <T extends Activity> T openNext(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no screen was started", next != null);
        return open(next);
    }

    /** Runs the main looper and the clock until the condition holds (loopj answers from its own threads), 60 s at most (a loaded machine). */
    /** Waits until none of the app's requests is running and the main thread has handled their replies. */
    public static void waitForReplies() throws Exception {
        Field client = PushController.class.getDeclaredField("client");
        client.setAccessible(true);
        ThreadPoolExecutor requests = (ThreadPoolExecutor) ((AsyncHttpClient) client.get(PushController.getInstance())).getThreadPool();
        waitFor(() -> requests.getActiveCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 60000;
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

    /** Grants what the activity last asked for at the system's prompt, and hands it the result as the system does. */
    public static void grantAskedPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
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

    /** WeChat's signing certificate, which the WeChat SDK checks on the com.tencent.mm package. */
    private static final String WECHAT_SIGNATURE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b3009060355040613023836"
            + "31123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c"
            + "54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a30380603"
            + "55040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e74204365"
            + "6e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d343130313131313433"
            + "3933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713"
            + "085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e292043"
            + "6f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f752052657365617263"
            + "6820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a"
            + "864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d6"
            + "0cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8ba"
            + "d12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e9302"
            + "03010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce5458"
            + "42d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9"
            + "d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b8914"
            + "99";

    /** Installs WeChat: the com.tencent.mm package, signed as the WeChat SDK expects. */
    public static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature(WECHAT_SIGNATURE)};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /**
     * WeChat's answer to the app's login (SendAuth) request, with the authorization code: the Intent
     * that WeChat sends through the SDK's channel to the app's WXEntryActivity, which is opened with it.
     */
    public static Activity weChatAnswersLogin(String code) throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        args.content = "weixin://sendresp?appid=" + RuntimeEnvironment.getApplication().getString(R.string.wechat_app_id);
        MMessageActV2.send(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        return open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
