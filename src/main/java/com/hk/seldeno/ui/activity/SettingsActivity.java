/*
 * Settings screen: links to help, feedback, about, account security, vendor application, system
 * messages and the service line, plus cache clearing, update checks, log upload, a logcat toggle
 * and logout. onCreate builds the injected objects, binds views into the SettingsViews holder,
 * wires listeners and sets row visibility from login state. Login events from the EventBus re-run
 * updateLoginViews. Each onResume re-reads stored login info and asks the presenter to check for
 * an update. LevelView callbacks compare versions or compute upload progress and post message
 * codes to SettingsMessageHandler. Permission-gated work goes through SettingsPermissions.
 */
package com.hk.seldeno.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.views.ConfirmDialogFragment;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.AppUpdateListener;
import com.hk.seldeno.utils.CacheUtils;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.PhoneUtils;
import com.hk.seldeno.utils.ShopUrls;

import analytics.Analytics;
import app.inject.SettingsComponentImpl;
import app.event.ChooseEvaluateErrorEvent;
import app.event.LoginStateEvent;
import app.mvp.view.LevelView;
import app.di.LoginModule3;
import app.shop.UpdatePresenter;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 设置页面<br/>
 * SettingsActivity.java<br/>
 */
@RuntimePermissions
public class SettingsActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener, LevelView {
	/**
	 * Refilled from the "login_info" preferences on every resume; stays empty when the key is
	 * absent.
	 */
	String phoneNumber = "";
	/**
	 * Message codes posted to the handler: showLevel sends 5 or 4, showRange sends 257 and
	 * hideProgress sends 258.
	 */
	private static final int MSG_NEW_VERSION = 5;
	private static final int MSG_LATEST_VERSION = 4;
	private static final int MSG_UPLOAD_PROGRESS = 257;
	private static final int MSG_UPLOAD_DONE = 258;
    private static final String LOG_TAG = "more";
	/**
	 * Same object as this, assigned in onCreate and used as the Context in loadLoginInfo,
	 * onLogUploadClick and the LevelView callbacks.
	 */
	Activity activity;

    /**
     * Filled by initInjector, so these three are null until that call in onCreate.
     */
    @Inject UpdatePresenter presenter;
    @Inject LoginManager loginManager;
    @Inject EventBus eventBus;

    /**
     * Holds the views looked up in bindViews, plus the myCode string read in loadLoginInfo.
     */
    SettingsViews views = new SettingsViews();
    /**
     * Built with this activity; the presenter callbacks below hand their results to it as messages
     * instead of touching views directly.
     */
    private Handler handler = new SettingsMessageHandler(this);

    /**
     * Created in setListeners, so onShow, onHide and the check-update click all need setListeners
     * to have run.
     */
    LoadingDialog loadingDialog;
    boolean isUpdating;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before bindViews, because every findViewById there depends on it.
		setContentView(R.layout.activity_settings);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        activity = this;
		// Injection runs before initViews, since updateLoginViews reads loginManager, and before
		// register, which needs eventBus.
		initInjector();
		bindViews();
		setListeners();
		initViews();
        eventBus.register(this);
	}

    @Override protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate.
        eventBus.unregister(this);
    }

    /**
     * Both events only refresh the login-dependent rows; EventBus delivers onEventMainThread
     * methods on the main thread, so views can be changed here.
     */
    public void onEventMainThread(ChooseEvaluateErrorEvent event){
        updateLoginViews();
    }
    public void onEventMainThread(LoginStateEvent event){
        updateLoginViews();
    }

    private void initInjector() {
        LocationApplication mApplication = LocationApplication.getInstance();
        // The module is built around this activity as its LevelView, and the app-wide component
        // comes from the application object.
        SettingsComponentImpl.builder().setModule(new LoginModule3((LevelView) this))
                .setAppComponent(mApplication.getAppComponent())
                .build().inject(this);
    }

    private void initViews() {
        views.navRight.setVisibility(View.INVISIBLE);
        views.titleText.setText(R.string.title_settings);
		updateLoginViews();
	}

    /**
     * The account-security row and the logout container are shown only while logged in; GONE also
     * removes the space they take.
     */
    private void updateLoginViews() {
        if (loginManager.isLoggedIn()) {
            views.userSecurityLayout.setVisibility(View.VISIBLE);
            views.logoutButtonContainer.setVisibility(View.VISIBLE);
        }else {
            views.userSecurityLayout.setVisibility(View.GONE);
            views.logoutButtonContainer.setVisibility(View.GONE);
        }
    }

    private void setListeners() {
		views.commonQuestionsLayout.setOnClickListener(this);
		views.feedbackLayout.setOnClickListener(this);
		// The about row answers both a tap (about page) and a long press (log upload).
		views.aboutUsLayout.setOnLongClickListener(this);
		views.aboutUsLayout.setOnClickListener(this);
		views.checkUpdateLayout.setOnClickListener(this);
		views.clearCacheLayout.setOnClickListener(this);
		views.moreMsgLayout.setOnClickListener(this);
		views.vendorApplyLayout.setOnClickListener(this);
        loadingDialog = new LoadingDialog(this);
		views.logoutButton.setOnClickListener(this);
		views.callCenterLayout.setOnClickListener(this);

        // This click area is looked up with findView and not kept in the holder.
        findView(R.id.user_security_click_area).setOnClickListener(this);
        // A long press on the help row toggles logcat output.
        views.commonQuestionsLayout.setOnLongClickListener(this);
	}


	private void bindViews() {
        // Each cast must match the view type in activity_settings, or a ClassCastException is
        // thrown here.
        views.navRight = (ImageView) findViewById(R.id.nav_right);
        views.moreMsgLayout = (FrameLayout) findViewById(R.id.more_msg_fl);
        views.commonQuestionsLayout = (LinearLayout) findViewById(R.id.common_questions_ll);
        views.feedbackLayout = (LinearLayout) findViewById(R.id.feedback_ll);
        views.aboutUsLayout = (LinearLayout) findViewById(R.id.aboutus_ll);
        views.updateInfoText = (TextView) findViewById(R.id.update_info);
        views.checkUpdateLayout = (LinearLayout) findViewById(R.id.check_update_ll);
        views.clearCacheLayout = (LinearLayout) findViewById(R.id.clear_cache_ll);
        views.titleText = (TextView) findViewById(R.id.navigation_title);
        views.logoutButton = (TextView) findViewById(R.id.logout_button);
        views.vendorApplyLayout = (LinearLayout) findViewById(R.id.vendor_apply_ll);
        views.callCenterLayout = (LinearLayout) findViewById(R.id.ll_call_center);
        views.userSecurityLayout = (LinearLayout) findViewById(R.id.ll_user_security);
        views.logoutButtonContainer = findViewById(R.id.logout_button_container);
    }

	/**
	 * Runs on every resume: reads the phone number and code, substitutes "00000" when the stored
	 * code is missing or empty, shows the version name and starts an update check.
	 */
	private void loadLoginInfo() {
		SharedPreferences sp = getSharedPreferences("login_info", Context.MODE_PRIVATE);
		phoneNumber = sp.getString("phoneNumber", "");
        views.myCode = sp.getString("myCode", "");
        if (views.myCode.equals("")) {
            views.myCode = "00000";
		}
		views.updateInfoText.setText(ImageUtils.getVersionName(activity));
        fetchData();
	}
	public void fetchData() {
        // Called from loadLoginInfo, so an update check starts each time the screen resumes.
        presenter.checkUpdate();
	}
	private void goToLogin() {
		Intent intent = new Intent();
		intent.setClass(this, LoginActivity.class);
		startActivity(intent);
	}

    private void goToAccountSecurity() {
        startActivity(new Intent(this, AccountSecurityActivity.class));
    }

	/**
	 * 点击事件
	 */
	@Override public void onClick(View v) {
		// Rows that need an account call loginThenStart with the target class when logged out, and
		// start that activity directly otherwise.
		Intent intent;
		switch (v.getId()) {
            case R.id.user_security_click_area:
                if (! loginManager.isLoggedIn()) {
                    loginThenStart(AccountSecurityActivity.class, null);
                } else {
                    goToAccountSecurity();
                }
                break;
            case R.id.vendor_apply_ll:
                if (! loginManager.isLoggedIn()) {
                    loginThenStart(ApplyVendorActivity.class, null);
                } else {
                    startActivity(new Intent(this, ApplyVendorActivity.class));
                }
                break;
            case R.id.ll_call_center:
                // Confirms before dialing; the chosen action goes to CallServiceListener.
                PhoneUtils.confirmCall(this, getString(R.string.call_service), new CallServiceListener(this));
                break;
		    case R.id.common_questions_ll:// == 常见问题
			    intent = new Intent();
			    intent.setClass(this, MoreHelpActivity.class);
			    startActivity(intent);
                break;
		    case R.id.feedback_ll:// 留言反馈
                if (!loginManager.isLoggedIn()) {
                    loginThenStart(MoreFeedbackActivity.class,null);
                } else {
                    intent = new Intent();
                    intent.setClass(this, MoreFeedbackActivity.class);
                    startActivity(intent);
                }
                break;
		    case R.id.aboutus_ll:// 关于我们
			    intent = new Intent();
			    intent.setClass(this, WebActivityWithSolidBar.class);
                // The about page gets a title resource id and a URL built by ShopUrls.
                intent.putExtra("KEY_TITLE_RES_ID",R.string.about_us);
                intent.putExtra("web_url", ShopUrls.buildAboutUsUrl(this));
			    startActivity(intent);
                break;
		    case R.id.clear_cache_ll:// ==清楚缓存
                // Goes through SettingsPermissions rather than calling clearCache, which is marked
                // as needing both storage permissions.
                SettingsPermissions.checkStoragePermission(this);
                break;
		    case R.id.check_update_ll:// == 检测升级
                // The loading dialog is shown first, then AppUpdateCallback gets this activity to
                // report the result.
                loadingDialog.show();
                AppUpdateListener.check(true, new AppUpdateCallback(this));
                break;
		    case R.id.logout_button:// 注销
                showLogoutDialog();
                break;
		    case R.id.more_msg_fl:// 系统消息
			    startActivity(new Intent(this, SystemMsgActivity.class));
                break;
		}
	}

    private void showLogoutDialog() {
        new CommonDialog.Builder()
                .setShowTitle(true).setTitle(R.string.dialog_logout_title)
                .setMessage(R.string.dialog_logout_content)
                .setLeftText(R.string.cancel)
                .setRightText(R.string.btn_ok)
                .setRightListener(new LogoutDialogListener(this))
                .create()
                .show(getSupportFragmentManager(),"DIALOG");
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void clearCache() {
        // An empty array is passed as the second argument.
        CacheUtils.clear(this, new String[0]);
        CustomToast.makeText(this, getResources().getString(R.string.clear_cache_finish), Toast.LENGTH_SHORT).show();
        Analytics.onEvent(this, "clear_cache");
    }


    @NeedsPermission(Manifest.permission.CALL_PHONE)
    public void callService(){
        PhoneUtils.call(this, getString(R.string.call_service));
    }


    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    public void onCallPermissionDenied(){
        PhoneUtils.showCallDenied(this, getString(R.string.call_service));
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void uploadLogFile(String url) {
        presenter.upload(url);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {}

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStoragePermissionDenied(){
        String permissionName = getString(R.string.permission_access_external_storage);
        // The format string takes the permission name twice.
        showTipDialog(getString(R.string.permission_deny_temporarily, permissionName, permissionName));
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStoragePermissionNeverAsk() {
        String permissionName = getString(R.string.permission_access_external_storage);
        showTipDialog(getString(R.string.permission_deny_never_ask, permissionName, permissionName));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // super runs first, then the request code and results go to the helper that dispatches
        // permission outcomes.
        SettingsPermissions.onPermissionsResult(this, requestCode, grantResults);
    }

    private void showTipDialog(String message){
        // Dialog with no title and a single OK button.
        new CommonDialog.Builder()
                .setShowTitle(false)
                .setMessage(message)
                .setSingleButton(true).setSingleText(R.string.btn_ok)
                .create()
                .showWithManager(getSupportFragmentManager());
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up changes made on other screens, such as after login,
        // and triggers another update check.
        loadLoginInfo();
        Analytics.onEvent(this, "umAcountMore");
    }

    /**
	 * 长按事件
	 */
	@Override public boolean onLongClick(View v) {
		switch (v.getId()) {
         case R.id.common_questions_ll:
				// Flips the current logcat flag and logs the new state under this screen's tag.
				boolean newLogcatEnable = !Debug.isLogcatEnable();
                Debug.enable(newLogcatEnable, true);
                Debug.li(getLogTag(), newLogcatEnable ? "已开启log" : "已关闭log");
				break;
            case R.id.aboutus_ll:
                onLogUploadClick();
                break;
		}
		// Returning false leaves the long press unconsumed, so releasing the finger on the about
		// row also delivers a normal click.
		return false;
	}

    /**
     * Kept as a field so the confirm listener can be attached after show.
     */
    ConfirmDialogFragment logUploadDialog;

    private void onLogUploadClick(){
        Intent intent;
        // Without a network only a toast appears. When logged out it opens LoginActivity with no
        // follow-up. When logged in it shows the upload confirmation.
        if (ImageUtils.isNetworkAvailable(activity)){
            if (!loginManager.isLoggedIn()){
                Debug.i("goToLogin");
                intent = new Intent();
                intent.setClass(this,LoginActivity.class);
                startActivity(intent);
            }else {
                logUploadDialog = new ConfirmDialogFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putInt("KEY_TITLE_RES_ID",R.string.upload_log);
                bundle1.putInt("KEY_CONTENT_RES_ID",R.string.upload_log_question);
                // Arguments are set before show, because a fragment's arguments cannot be changed
                // once it is added.
                logUploadDialog.setArguments(bundle1);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                logUploadDialog.show(ft, "");
                logUploadDialog.setOnConfirmListener(new LogUploadConfirmListener(this));
            }
        }else{
            CustomToast.showTextFromRes(R.string.network_error);
        }
    }

    @Override public void onShow() {
        // The guard stops a second show when the dialog is already up, for example after the
        // check-update click.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override public void onHide() {
        loadingDialog.dismiss();
    }

    /**
     * Compares the server version code with the installed one. With level 120 and installed 118 it
     * sends MSG_NEW_VERSION; with 118 or lower it sends MSG_LATEST_VERSION.
     */
    @Override public void showLevel(int level) {
        int apkVersionCode;
        apkVersionCode = ImageUtils.getVersionCode(activity);
        Debug.li(getLogTag(), "newApkVersion:" + level + ", curVersionCode:" + apkVersionCode);
        if (level > apkVersionCode) {
            handler.sendEmptyMessage(MSG_NEW_VERSION);
        } else {
            handler.sendEmptyMessage(MSG_LATEST_VERSION);
        }
    }

    @Override public void refresh() {
        CustomToast.makeTextFromRes(activity, R.string.toast_upload_success, Toast.LENGTH_SHORT).show();
    }

    @Override public void showRange(long current, long total) {
        // Percentage from float division: 512000 of 2048000 gives 0.25 × 100 = 25. Progress above
        // total is skipped. With 0 of 0 the NaN result casts to 0.
        if (current <= total) {
            String progress = getString(R.string.upload_progress_format,
                    (int)((float)current/(float)total * 100));
            handler.sendMessage(handler.obtainMessage(MSG_UPLOAD_PROGRESS, progress));
            Debug.i("more", "byte = " + current + ", total = " + total + " progress = " +  progress);
        }
    }

    @Override public void hideProgress() {
        // The done message waits 2000 ms, while the log zip is deleted at once.
        handler.sendMessageDelayed(handler.obtainMessage(MSG_UPLOAD_DONE), 2000);
        presenter.deleteLogZip();
    }

    /**
     * Static, so the holder keeps no reference to the activity.
     */
    static class SettingsViews{
        ImageView navRight;
        FrameLayout moreMsgLayout;
        LinearLayout commonQuestionsLayout;
        LinearLayout feedbackLayout;
        LinearLayout aboutUsLayout;
        TextView updateInfoText;
        LinearLayout checkUpdateLayout;
        String myCode;
        LinearLayout clearCacheLayout;
        LinearLayout callCenterLayout;
        LinearLayout userSecurityLayout;
        TextView titleText;
        LinearLayout vendorApplyLayout;
        TextView logoutButton;
        View logoutButtonContainer;
    }
}
