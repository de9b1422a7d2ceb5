/*
 * Hosts the app's four bottom tabs, each backed by a fragment that the fragment manager keeps
 * under a "tab:N" tag and that is swapped with show and hide rather than replaced. onCreate builds
 * the tab views first, then picks the tab named by the launching intent, and onNewIntent repeats
 * that pick. selectTab drives switchFragment and then restyles the old and new tab. onResume
 * brings the HuanXinManager connection in line with the login state and refreshes the unread red
 * point, which IndexEvent posts on EventBus also refresh. The READ_PHONE_STATE request starts in
 * onStart, and each denial outcome shows a single-button CommonDialog.
 */
package com.hk.seldeno.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.ui.fragment.HomeFragment;
import com.hk.seldeno.ui.fragment.MallHomeFragment;
import com.hk.seldeno.ui.fragment.MyCenterFragment;
import com.hk.seldeno.ui.fragment.NearbyFragment;
import com.hk.seldeno.utils.AppUpdateListener;
import com.hk.seldeno.utils.DeviceUtils;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.HuanXinManager;

import android.support.annotation.NonNull;
import app.event.IndexEvent;
import de.greenrobot.event.EventBus;
import com.liulishuo.filedownloader.FileDownloader;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 首页
 */
@RuntimePermissions
public class MainActivity extends BaseMainActivity {
    /**
     * Intent extra that holds the tab index to open; its values match the TAB_ constants below.
     */
    public static final String EXTRA_INDEX = "EXTRA_INDEX";
    /**
     * These indices address the parallel arrays fragmentClasses, normalIcons, selectedIcons and
     * tabTitles, so all four arrays must keep the same order and length.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_STORE = 1;
    public static final int TAB_MALL = 2;
    public static final int TAB_MYCENTER = 3;
    Fragment[] fragments;
    private Class[] fragmentClasses = new Class[]{HomeFragment.class, NearbyFragment.class, MallHomeFragment.class, MyCenterFragment.class};
    private int[] normalIcons = new int[]{R.drawable.tab_home_normal, R.drawable.tab_store_normal, R.drawable.tab_mall_normal, R.drawable.tab_mycenter_normal};
    private int[] selectedIcons = new int[]{R.drawable.tab_home_selected, R.drawable.tab_store_selected, R.drawable.tab_mall_selected, R.drawable.tab_mycenter_selected};
    private int[] tabTitles = new int[]{R.string.main_home, R.string.main_vendor, R.string.main_mall, R.string.main_mycenter};
    /**
     * Bottom-bar views, filled by initViews and initTabs before any tab is selected.
     */
    TabViews tabViews = new TabViews();
    boolean updateChecked;
    /**
     * -1 means no tab has been shown yet, so the first selectTab call never takes the
     * unchanged-index branch and skips restyling a previous tab.
     */
    private int currentIndex = -1;
    /**
     * Holds the tab that was current before the latest successful selectTab.
     */
    private int previousIndex = -1;
    private View.OnClickListener tabClickListener = new MainTabClickListener(this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setStatusBarColor(R.color.red);
        // initViews must run before initBottomBar because initVendorOption uses vendorOption, and
        // initBottomBar must run before selectTabFromIntent because selectTab reads
        // tabTexts.length.
        initViews();
        initBottomBar();
        selectTabFromIntent(getIntent());
        // Paired with the unregister in onDestroy; without it onEventMainThread never receives
        // IndexEvent.
        EventBus.getDefault().register(this);
        // Paired with unBindService in onDestroy.
        FileDownloader.getImpl().bindService();
    }

    @Override
    protected void onStart() {
        super.onStart();
        MainReadPhoneStatePermission.requestReadPhoneState(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the chat session matched to the login state: logged in but not connected triggers
        // login2, logged out while connected triggers logout2, and any other combination does
        // nothing.
        if (LoginManager.getInstance().isLoggedIn() && !HuanXinManager.getInstance().isConnected2()) {
            HuanXinManager.getInstance().login2();
        }
        if (!LoginManager.getInstance().isLoggedIn() && HuanXinManager.getInstance().isConnected2()) {
            HuanXinManager.getInstance().logout2();
        }
        // Runs an app update check through MainUpdateCheckCallback and recomputes the badge each
        // time the activity comes back to the foreground.
        refreshMessageStatus();
        updateRedPoint();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        FileDownloader.getImpl().unBindService();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        selectTabFromIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    /**
     * 实现返回键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean retValue;
        // An open vendor option panel consumes the Back key and is closed instead of the key
        // reaching the activity.
        if (tabViews.vendorOption != null && tabViews.vendorOption.getVisibility() == View.VISIBLE && keyCode == KeyEvent.KEYCODE_BACK) {
            tabViews.vendorOption.setVisibility(View.GONE);
            retValue = true;
        } else {
            // On the store tab NearbyFragment gets the first chance at every key, not only Back;
            // it is looked up by tag because the instance lives in the fragment manager.
            if (currentIndex == TAB_STORE) {
                NearbyFragment fragment = (NearbyFragment) getSupportFragmentManager().findFragmentByTag(fragmentTag(currentIndex));
                if (fragment != null) {
                    boolean handle = fragment.handleBackKey(keyCode, event);
                    if (handle) {
                        return true;
                    }
                }
            }
            retValue = super.onKeyDown(keyCode, event);
        }
        return retValue;
    }

    /**
     * EventBus calls methods named onEventMainThread on the main thread, so the badge views can be
     * touched directly here.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(IndexEvent event) {
        updateRedPoint();
    }

    /**
     * 通过 {@link MainReadPhoneStatePermissionPermissionsDispatcher} 绑定申请通过后响应方法
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MainReadPhoneStatePermission.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * 作用:申请用户权限,通过注解 @NeedsPermission 设置要申请的权限
     */
    @NeedsPermission(Manifest.permission.READ_PHONE_STATE)
    public void handleBackPress() {
    }

    /**
     *  调用被拒绝后的提示动作
     */
    @OnPermissionDenied(Manifest.permission.READ_PHONE_STATE)
    public void showRationaleForReadPhoneState() {
        // The permission's display name fills both format arguments of the message string.
        String permissionName=getString(R.string.permission_read_phone_state);
        showMessageDialog(getString(R.string.permission_deny_temporarily,permissionName,permissionName));
    }

    /**
     *  选择不再询问后的提示动作
     */
    @OnNeverAskAgain(Manifest.permission.READ_PHONE_STATE)
    public void showNeverAskReadPhoneState() {
        String permissionName=getString(R.string.permission_read_phone_state);
        showMessageDialog(getString(R.string.permission_deny_never_ask,permissionName,permissionName));
    }

    /**
     * 显示未被允许调用的弹出框
     *
     * @param message 正文内容
     */
    private void showMessageDialog(String message) {
        // Builds a titleless dialog with one button labelled R.string.btn_ok and shows it through
        // the support fragment manager.
        new CommonDialog.Builder().setShowTitle(false).setMessage(message).setSingleButton(true).setSingleText(R.string.btn_ok).create().showWithManager(getSupportFragmentManager());
    }

    private void refreshMessageStatus() {
        AppUpdateListener.checkAppUpdate(false, new MainUpdateCheckCallback(this));
    }

    private void selectTabFromIntent(Intent intent) {
        // A missing extra falls back to TAB_HOME, and a negative value leaves the current tab as
        // it is. A value past the last tab is logged and ignored by selectTab.
        int index = intent.getIntExtra(EXTRA_INDEX, TAB_HOME);
        if (index >= 0) {
            selectTab(index);
        }
    }

    private void initViews() {
        tabViews.container = (LinearLayout) findView(R.id.main_bottom_tab_container);
        tabViews.vendorOption = findView(R.id.option_vendor);

    }

    private void initBottomBar() {
        initVendorOption();
        initTabs();
    }

    private void initVendorOption() {
        // When DeviceUtils.isSupported is false the option stays hidden and gets no touch
        // listener, which also keeps onKeyDown's panel-closing branch from firing.
        if (DeviceUtils.isSupported(this)) {
            tabViews.vendorOption.setVisibility(View.VISIBLE);
            tabViews.vendorOption.setOnTouchListener(new MainTouchListener(this));
        } else {
            tabViews.vendorOption.setVisibility(View.GONE);
        }
    }

    private void updateRedPoint() {
        // A logged-out user always gets 0, which hides the badge whatever unread count DeviceUtils
        // would report.
        int count = 0;
        if(LoginManager.getInstance().isLoggedIn()) {
            count = DeviceUtils.getUnreadCount(this);
        }
        setRedPointVisible(count);
    }

    void setRedPointVisible(int count) {
        // Only the my-center tab's badge is ever toggled here; any nonzero count shows it (for
        // example 3), and 0 hides it.
        tabViews.redPoints[TAB_MYCENTER].setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }

    private void initTabs() {
        int tabsNumber = fragmentClasses.length;
        tabViews.tabImages = new ImageView[tabsNumber];
        tabViews.redPoints = new ImageView[tabsNumber];
        tabViews.tabTexts = new TextView[tabsNumber];
        fragments = new Fragment[tabsNumber];
        for (int i = 0; i < tabsNumber; i++) {
            // Inflating with the container as parent but without attaching makes getLayoutParams
            // return LinearLayout.LayoutParams, which the cast below depends on.
            View tab = LayoutInflater.from(this).inflate(R.layout.tab_item_view, tabViews.container, false);
            // All tabs share one listener, so this index tag is what tells the tabs apart.
            tab.setTag(R.id.index, i);
            tab.setOnClickListener(tabClickListener);
            tabViews.tabImages[i] = (ImageView) findChildView(tab, R.id.tab_image);
            tabViews.tabTexts[i] = (TextView) findChildView(tab, R.id.tab_text);
            tabViews.redPoints[i] = (ImageView) findChildView(tab, R.id.red_point);
            tabViews.tabImages[i].setImageResource(normalIcons[i]);
            tabViews.tabTexts[i].setText(tabTitles[i]);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tab.getLayoutParams();
            // Zero width plus weight 1 splits the container width equally, so four tabs get a
            // quarter each.
            params.weight = 1;
            params.width = 0;
            tabViews.container.addView(tab, params);
        }
        // This must come after the loop because setRedPointVisible indexes the freshly filled
        // redPoints array.
        updateRedPoint();
    }

    /**
     * Changes the tab only for a new, in-range index. Going from tab 0 to tab 2 switches the
     * fragment, restores tab 0's normal icon, marks tab 2 selected, then sets previousIndex to 0
     * and currentIndex to 2.
     */
    public void selectTab(int index) {
        int tabCount = tabViews.tabTexts.length;
        if (currentIndex == index) {
            Debug.li(getTag(), "page index is not changed, do nothing");
        } else if (index >= 0 && index < tabCount) {
            switchFragment(index);
            if (currentIndex >= 0 & currentIndex < tabCount) {
                tabViews.tabImages[currentIndex].setImageResource(normalIcons[currentIndex]);
                tabViews.tabImages[currentIndex].setSelected(false);
                tabViews.tabTexts[currentIndex].setSelected(false);
            }
            tabViews.tabImages[index].setImageResource(selectedIcons[index]);
            tabViews.tabImages[index].setSelected(true);
            tabViews.tabTexts[index].setSelected(true);
            previousIndex = currentIndex;
            currentIndex = index;
        } else {
            Debug.li(getTag(), "page index does not exists");
        }
    }

    private void switchFragment(int index) {
        int count = tabViews.tabTexts.length;
        if (index >= 0 && index < count) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            String msg = "";
            // A single transaction visits every tab: the target is shown, or created and added
            // under its tag if it is absent, and every other existing fragment is hidden.
            for (int i = 0; i < count; i++) {
                Fragment f = fm.findFragmentByTag(fragmentTag(i));
                boolean exist = f != null;
                if (i == index) {
                    if (exist) {
                        ft.show(f);
                        msg += "show fragment " + f;
                    } else {
                        f = createFragment(index);
                        ft.add(R.id.fragment_container, f, fragmentTag(index));
                        msg += "add fragment " + f;
                    }
                    msg += "\n";
                    // show and hide leave menu visibility and the user-visible hint untouched, so
                    // both are set by hand to tell each fragment whether it is on screen.
                    if (f != null) {
                        f.setMenuVisibility(true);
                        f.setUserVisibleHint(true);
                    }
                } else {
                    if (exist) {
                        ft.hide(f);
                        f.setMenuVisibility(false);
                        f.setUserVisibleHint(false);
                        msg += "hide fragment " + f + "\n";
                    }
                }
            }
            Debug.li(getTag(), msg);
            // commit schedules the transaction on the main thread rather than running it at once.
            ft.commit();
        } else {
            Debug.le(getTag(), "unknown page index, do nothing");
        }
    }

    private String fragmentTag(int position) {
        // Position 2 gives "tab:2"; switchFragment and onKeyDown rely on this exact format to find
        // fragments already added.
        return "tab:" + position;
    }

    private Fragment createFragment(int position) {
        Fragment fragment = null;
        if (position >= 0 || position <= fragmentClasses.length - 1) {
            Class clazz = fragmentClasses[position];
            // Fragment.instantiate creates the class through its no-argument constructor with null
            // arguments, and the instance is also recorded in fragments at its position.
            fragment = Fragment.instantiate(this, clazz.getName(), null);
            fragments[position] = fragment;
        } else {
            Debug.li(getTag(), "unknown page index, do nothing");
        }
        return fragment;
    }

    /**
     * Holds the bottom-bar views; its arrays are indexed by tab index and sized by initTabs.
     */
    static class TabViews {
        LinearLayout container;
        ImageView[] tabImages;
        ImageView[] redPoints;
        TextView[] tabTexts;
        View vendorOption;

        private TabViews() {
        }
    }
}
