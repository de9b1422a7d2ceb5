/*
 * Settings screen whose rows lead to help, feedback, about, update check, cache clearing, vendor
 * application and system messages; onClick routes by view id and sends feedback and vendor
 * application to login when no user is logged in. Each onResume reloads the "login_info"
 * preferences, shows the installed version name and starts a server version request. Clearing the
 * cache and zipping and uploading the log need storage permission and go through the generated
 * MoreActivityPermissionsDispatcher, whose denial callbacks show a dialog. Long-pressing About,
 * when online and logged in, opens an upload-log dialog, and upload progress is posted to handler
 * as MSG_UPLOAD_* codes.
 */
package com.hk.seldeno.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.views.ToastUtils;
import com.hk.seldeno.ui.views.UploadLogDialog;
import com.hk.seldeno.utils.AboutUrls;
import com.hk.seldeno.utils.AppInfoUtils;
import com.hk.seldeno.utils.AppUpdater;
import com.hk.seldeno.utils.CacheUtils;
import com.hk.seldeno.utils.Debug;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.hk.seldeno.ui.dialog.LoadingDialog;
import dialog.MessageDialog;
import http.HttpConfig;
import http.HttpUtils;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;
import analytics.Analytics;

/**
 * 更多相关List的界面
 *
 */
@RuntimePermissions
public class MoreActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener {
    private static final String TAG = "more";
    private LinearLayout commonQuestionsLayout;
    private LinearLayout feedbackLayout;
    private LinearLayout aboutUsLayout;
    TextView updateInfoView;
    private LinearLayout checkUpdateLayout;
    private LinearLayout clearCacheLayout;
    private LinearLayout vendorApplyLayout;
    private TextView titleView;
    private ImageView navRightIcon;// 右侧图标
    private FrameLayout moreMsgLayout;// 更多消息
    private String myCode;
    String phoneNumber = "";
    /**
     * Set in onCreate and used as the Context in loadUserInfo and onLongClick.
     */
    Activity activity;
    LoadingDialog loadingDialog;
    private static final int REQUEST_CODE_1 = 1;
    private static final int REQUEST_CODE_2 = 2;
    private static final int REQUEST_CODE_3 = 3;
    private static final int REQUEST_CODE_4 = 4;
    private static final int REQUEST_CODE_5 = 5;

    /**
     * Codes posted to handler: START before zipping begins, FAILED when the zip cannot be opened
     * for upload.
     */
    private static final int MSG_UPLOAD_START = 256;
    private static final int MSG_UPLOAD_FINISH = 257;
    private static final int MSG_UPLOAD_FAILED = 258;

    /**
     * MoreHandler is built with this activity, so it can act on the screen when upload messages
     * arrive.
     */
    Handler handler = new MoreHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initViews();
        activity = this;
        // INVISIBLE hides the right nav icon but keeps its space in the title bar, unlike GONE.
        navRightIcon.setVisibility(View.INVISIBLE);
        titleView.setText(R.string.action_settings);
        commonQuestionsLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        // The About row takes both a short click (open the about page) and a long click (offer a
        // log upload).
        aboutUsLayout.setOnLongClickListener(this);
        aboutUsLayout.setOnClickListener(this);
        checkUpdateLayout.setOnClickListener(this);
        clearCacheLayout.setOnClickListener(this);
        moreMsgLayout.setOnClickListener(this);
        // Looked up here rather than in initViews; this must come before its listener is set, or
        // the next line would fail on null.
        vendorApplyLayout = (LinearLayout) findViewById(R.id.vendor_apply_ll);
        vendorApplyLayout.setOnClickListener(this);
        // One dialog instance is created per activity and shown each time an update check starts.
        loadingDialog=new LoadingDialog(this);
    }

    private void initViews() {
        navRightIcon = (ImageView) findViewById(R.id.nav_right);
        moreMsgLayout = (FrameLayout) findViewById(R.id.more_msg_fl);
        commonQuestionsLayout = (LinearLayout) findViewById(R.id.common_questions_ll);
        feedbackLayout = (LinearLayout) findViewById(R.id.feedback_ll);
        aboutUsLayout = (LinearLayout) findViewById(R.id.aboutus_ll);
        updateInfoView = (TextView) findViewById(R.id.update_info);
        checkUpdateLayout = (LinearLayout) findViewById(R.id.check_update_ll);
        clearCacheLayout = (LinearLayout) findViewById(R.id.clear_cache_ll);
        titleView = (TextView) findViewById(R.id.navigation_title);
    }

    /**
     * 加载用户相关信息
     */
    private void loadUserInfo() {
        SharedPreferences preferences = getSharedPreferences("login_info", Context.MODE_PRIVATE);
        phoneNumber = preferences.getString("phoneNumber", "");
        myCode = preferences.getString("myCode", "");
        // An empty stored code is replaced by "00000", so myCode is never empty after this method.
        if (myCode.equals("")) {
            myCode = "00000";
        }
        updateInfoView.setText(AppInfoUtils.getVersionName(activity));
        checkVersion();
        // The long-click listener is set on every resume, so each call replaces the previous
        // listener instance.
        commonQuestionsLayout.setOnLongClickListener(new CommonQuestionsLongClickListener(this));
    }

    /**
     * 获取服务器是否有新版本更新
     */
    public void checkVersion() {
        int versionCode = getVersionCode(activity);
        Log.i("version", "" + versionCode);
        // The installed version code is passed with this activity to the callback of the
        // latest-version request.
        HttpUtils.requestLatestVersion(new VersionCheckCallback(this, versionCode));
    }

    /**
     * 获取当前版本号
     *
     * @param context Context
     * @return int(版本号)
     */
    public static int getVersionCode(Context context) {
        // Stays 0 if the package lookup throws, so callers get 0 instead of an exception.
        int code = 0;

        try {
            code = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return code;
    }

    /**
     * 跳转登录
     */
    private void gotoLogin() {
        Intent gologinActivity = new Intent();
        gologinActivity.setClass(this, LoginActivity.class);
        startActivity(gologinActivity);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vendor_apply_ll:
                // A logged-out user is sent to login instead of the vendor application; the
                // feedback row below uses the same check.
                if (!LoginManager.getInstance().isLoggedIn()) {
                    gotoLogin();
                } else {
                    startActivity(new Intent(this, ApplyVendorActivity.class));
                }
                break;
            case R.id.common_questions_ll:
                Intent gomorehelpactivity = new Intent();
                gomorehelpactivity.setClass(this, MoreHelpActivity.class);
                startActivity(gomorehelpactivity);
                break;
            case R.id.feedback_ll:
                if (!LoginManager.getInstance().isLoggedIn()) {
                    gotoLogin();
                } else {
                    Intent gomorefeedbackActivity = new Intent();
                    gomorefeedbackActivity.setClass(this, MoreFeedbackActivity.class);
                    startActivity(gomorefeedbackActivity);
                }
                break;
            case R.id.clear_cache_ll:
                // The dispatcher calls clearCache at once if storage permission is already
                // granted; otherwise it requests the permission and resumes from
                // onRequestPermissionsResult.
                MoreActivityPermissionsDispatcher.clearCacheWithCheck(this);
                break;
            case R.id.check_update_ll:
                // The loading dialog is shown before the asynchronous check starts; the callback
                // receives this activity.
                loadingDialog.show();
                AppUpdater.checkUpdate(true, new UpdateCheckCallback(this));
                break;
            case R.id.aboutus_ll:
                Intent gowebActiviy = new Intent();
                gowebActiviy.setClass(this, WebActivityWithSolidBar.class);
                // The web page gets a title resource id and the about-us URL as extras.
                gowebActiviy.putExtra("KEY_TITLE_RES_ID", R.string.about_us);
                gowebActiviy.putExtra("web_url", AboutUrls.getAboutUsUrl(this));
                startActivity(gowebActiviy);
                break;
            case R.id.more_msg_fl:
                Intent msgIntent = new Intent(this, SystemMsgActivity.class);
                startActivity(msgIntent);
                break;
            default:
                break;
        }
    }

    @NeedsPermission(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void clearCache() {
        // An empty array is passed as the second argument, so no extra entries are named for the
        // clear.
        CacheUtils.clearCache(this,new String[0]);
        ToastUtils.makeText(this, this.getResources().getString(R.string.clear_cache_finish), Toast.LENGTH_SHORT).show();
        Analytics.onEvent(this, "clear_cache");
    }

    /**
     * 上传日志文件
     */
    @NeedsPermission(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void uploadLog(String token) {
        // START is posted before any file work begins, so the screen can react while zipping runs.
        if (handler != null) handler.sendEmptyMessage(MSG_UPLOAD_START);
        // A timestamp down to the second names the zip, so uploads made in different seconds
        // produce different files.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String time = sdf.format(new Date());
        File txt, file;
        byte[] buffer = new byte[4096];
        String storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        txt = new File(storagePath + "/agglog.txt");
        file = new File(storagePath + "/agglog_" + time + ".zip");
        // A zip with the same name is deleted first, so the new archive starts empty.
        if (file.exists()) //如果文件存在
        {
            file.delete(); //删除原有的日志zip文件
        }
        try {
            FileInputStream zipfin = new FileInputStream(txt);
            // Only the last 50 MB of the log is zipped: a 60 MB log gives skip = 10 MB; a log of
            // 50 MB or less gives zero or a negative value, so the loop is skipped and the whole
            // file is read.
            long skip = txt.length() - (50 * 1024 * 1024);
            while (skip > 0) {
                // skip may move fewer bytes than asked, so the loop subtracts what was actually
                // skipped and repeats until nothing is left.
                long start = zipfin.skip(skip);
                if (start == -1) {
                    break;
                }

                skip -= start;
            }
            //生成zip文件
            ZipEntry entry = new ZipEntry("agglog_" + time + ".txt");
            FileOutputStream zipfos = new FileOutputStream(file);
            ZipOutputStream zipout = new ZipOutputStream(zipfos); //生成压缩文件
            zipout.putNextEntry(entry);// 输出该内容
            //写入压缩文件
            while (true) {
                int length = zipfin.read(buffer, 0, buffer.length);
                if (length <= 0) {
                    break;
                }
                zipout.write(buffer, 0, length);
            }
            // The entry is closed before the zip stream, so the zip's trailing directory is
            // written when the stream closes.
            zipout.closeEntry(); //关闭当前条目的输出流
            zipfin.close();
            zipout.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Debug.i(TAG, "upload file = " + file.getAbsolutePath() + ", exists = " + file.exists());
        // A 30-second timeout is set on the shared HttpConfig instance before the upload.
        HttpConfig.getInstance().setTimeout(30 * 1000);
        try {
            // The callback gets the zip file along with this activity; if the file cannot be
            // opened, FAILED is posted to handler instead.
            HttpUtils.uploadFile(token, file,new UploadCallback(this, file));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            if (handler != null) handler.sendEmptyMessage(MSG_UPLOAD_FAILED);
        }
    }

    /**
     * The super call is left out, so nothing about the views or fragments is written to outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @OnPermissionDenied(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageDenied() {
        String what = getString(R.string.permission_access_external_storage);
        // The permission name is passed twice to fill both placeholders of the message.
        showMessageDialog(getString(R.string.permission_deny_temporarily, what, what));
    }

    @OnNeverAskAgain(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageNeverAskAgain() {
        String what = getString(R.string.permission_access_external_storage);
        showMessageDialog(getString(R.string.permission_deny_never_ask, what, what));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which then runs the waiting action or one of the
        // denial callbacks.
        MoreActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    private void showMessageDialog(String message) {
        // The dialog cannot be dismissed by back or outside touch; it shows a single OK button.
        new MessageDialog.Builder().setCancelable(false).setMessage(message).setSingleButton(true).setPositiveButton(R.string.btn_ok).build().show(getSupportFragmentManager());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so the stored login values and the version request refresh every
        // time the screen returns.
        loadUserInfo();
        Analytics.onEvent(this, "umAcountMore");
    }

    UploadLogDialog uploadLogDialog;

    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.aboutus_ll:
                // Network availability is checked first; offline users get a toast and no login or
                // dialog.
                if (AppInfoUtils.isNetworkAvailable(activity)) {
                    if (!LoginManager.getInstance().isLoggedIn()) {
                        Debug.i("goToLogin");
                        Intent gologinActivity = new Intent();
                        gologinActivity.setClass(this, LoginActivity.class);
                        startActivity(gologinActivity);
                    } else {
                        uploadLogDialog = new UploadLogDialog();

                        Bundle bundle=new Bundle();
                        bundle.putInt("KEY_TITLE_RES_ID",R.string.upload_log);
                        bundle.putInt("KEY_CONTENT_RES_ID",R.string.upload_log_question);

                        uploadLogDialog.setArguments(bundle);
                        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
                        // The dialog is shown with an empty tag; its listener, which holds this
                        // activity, is attached right after show.
                        uploadLogDialog.show(trans, "");
                        UploadLogListener listener = new UploadLogListener(this);
                        uploadLogDialog.setListener(listener);
                    }
                } else {
                    ToastUtils.makeText(activity, R.string.network_error, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // Other views return false so the long press is not consumed; the About case falls
                // through to return true.
                return false;
        }

        return true;
    }

}
