/*
 * Searches for users by keyword and shows the results in a list, in one of two modes chosen by a
 * boolean intent extra. In friend-search mode, the keyword goes to the friend-search request, the
 * adapter runs in simple mode, and the server list is shown as it is. Otherwise, the keyword goes
 * to the user-search request, and the server list is merged with local friends whose names contain
 * the keyword. Also in that mode, READ_CONTACTS is requested so that the phone numbers in the
 * address book can be collected for a matching request. Every search goes through searchFriends,
 * which cancels the previous request first. Helper objects (callbacks, listeners, runnables) get
 * this activity and call back into its package-visible methods.
 */
package com.hk.seldeno.im.ui.activity;

import android.Manifest;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.LoaderManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;

import android.support.annotation.NonNull;

import api.ApiRequests;

import app.friendinvite.AddFriendVerificationDialog;
import app.im.model.FriendEvent;
import app.im.model.LabelEvent;
import app.im.ui.SearchResultAdapter;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleListResult;
import com.hk.seldeno.im.entity.IMFriend;
import com.hk.seldeno.ui.activity.BaseActivity;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.loopj.android.http.RequestHandle;

import de.greenrobot.event.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import watcher.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 搜索好友
 */
@RuntimePermissions
public class IMSearchFriendActivity extends BaseActivity implements View.OnClickListener {

    private static final int SEARCH_DELAY_MS = 400;

    /**
     * 搜索好友
     */
    public static final String SEARCH_FRIEND_EXTRA = "EXTRA_SEARCH_FRIEND";
    /**
     * 搜索好友模式
     */
    private boolean searchFriendMode = false;

    /**
     * Holds the four views that are looked up once in bindViews, so that later code does not call
     * findView again.
     */
    private SearchViews views = new SearchViews();
    /**
     * Handle of the latest search request, kept so that the next searchFriends call can cancel it;
     * it still points at the old handle after an empty-keyword call.
     */
    private RequestHandle searchRequest = null;
    /**
     * Runs on the main thread's looper; onDestroy removes any pending searchRunnable from it.
     */
    Handler handler = new Handler();
    /**
     * 本地通讯录的联系人手机号
     */
    private Set<String> contactPhones = new HashSet<String>();
    /**
     * Local friends that filterLocalFriends scans when results are merged in user-search mode.
     */
    List<IMFriend> friends = new ArrayList<IMFriend>();

    /**
     * Created in setupListeners, so it is null until onCreate has run.
     */
    SearchResultAdapter adapter;


    Runnable searchRunnable = new SearchFriendRunnable(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_search_friend);
        readIntentExtras();
        bindViews();
        setupListeners();
        // Contacts are read only in user-search mode, because only that mode merges local data
        // into the results.
        if (!searchFriendMode) {
            //读取联系人
            SearchFriendPermissions.showContactsWithPermissionCheck(this);
        }
        // Registration comes after the views and adapter exist, because the event handlers call
        // searchFriends, which reads the input box.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending delayed searches are removed so that none runs against a destroyed activity.
        handler.removeCallbacks(searchRunnable);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Skipping super means neither the input text nor the list state is saved, so a recreated
     * activity starts empty.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //不保存
    }

    // ====================联系人权限处理start===============

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so that the matching granted, denied or never-ask callback below is
        // run.
        SearchFriendPermissions.handleContactsPermissionResult(IMSearchFriendActivity.this, requestCode, grantResults);
    }

    @NeedsPermission(Manifest.permission.READ_CONTACTS)
    public void loadContacts() {
        // contactsLoaderCallbacks is a field set at construction, so it is non-null here even
        // though it is declared further down; initLoader with id 0 reuses an existing loader
        // instead of starting a new query on repeated calls.
        getSupportLoaderManager().initLoader(0, null, contactsLoaderCallbacks);
    }

    @OnPermissionDenied(Manifest.permission.READ_CONTACTS)
    public void onContactsPermissionDenied() {
        String phone = getString(R.string.permission_contact);
        // The same permission name fills both placeholders of the message.
        String message = getString(R.string.permission_deny_temporarily, phone, phone);
        showMessageDialog(message);
    }

    @OnNeverAskAgain(Manifest.permission.READ_CONTACTS)
    public void onContactsNeverAskAgain() {
        String phone = getString(R.string.permission_contact);
        String message = getString(R.string.permission_deny_never_ask, phone, phone);
        showMessageDialog(message);
    }

    private void showMessageDialog(String message) {
        new CommonDialog.Builder()
                .setShowTitle(false)
                .setMessage(message)
                .setSingleButton(true)
                .setSingleText(R.string.btn_ok)
                .create().showWithManager(getSupportFragmentManager());
    }

    // ====================联系人权限处理end===============

    @Override
    protected boolean showBackButton() {
        return true;
    }

    /**
     * A label change re-runs the current keyword search, but only in user-search mode.
     */
    public void onEventMainThread(LabelEvent event) {
        //重新搜索
        if (!searchFriendMode) {
            searchFriends();
        }
    }

    public void onEventMainThread(FriendEvent event) {
        if (searchFriendMode) {
            //搜索好友模式下退出本页面
            finish();
        }
    }

    private void readIntentExtras() {
        // The current value (false) is the default, so a missing extra means user-search mode.
        searchFriendMode = getIntent().getBooleanExtra(SEARCH_FRIEND_EXTRA, searchFriendMode);
    }

    private void bindViews() {
        views.searchInput = findView(R.id.search_input);
        views.listView = findView(R.id.list_view);
        views.progressBar = findView(R.id.search_progressbar);
        views.clearButton = findView(R.id.btn_clear_search_input);
    }

    private void setupListeners() {
        findView(R.id.btn_cancel).setOnClickListener(this);
        views.clearButton.setOnClickListener(this);
        views.searchInput.addTextChangedListener(textWatcher);
        // Pressing the keyboard's action key is handled by a separate listener that gets this
        // activity.
        views.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        adapter = new SearchResultAdapter();
        // Simple mode follows the search mode, so friend-search results use the adapter's reduced
        // layout.
        adapter.setSimpleMode(searchFriendMode);
        views.listView.setAdapter(adapter);
        adapter.setClickListener(new SearchResultClickListener(this));
    }

    /**
     * 显示添加好友验证对话框
     */
    void showSendAddFriendDialog(String loginName) {
        // Opens the add-friend verification dialog for the given login name, using a fixed
        // fragment tag.
        AddFriendVerificationDialog.newInstance(loginName)
                .show(getSupportFragmentManager(), "showSendAddFriendVerificationDialog");
    }

    /**
     * 访问后台，查询用户
     */
    final void searchFriends() {
        // Cancelling first means only the request for the newest keyword stays active, so an
        // older, slower response cannot arrive after a newer one.
        if (searchRequest != null) {
            //取消已发的请求
            searchRequest.cancel(true);
        }
        String keyword = views.searchInput.getText().toString().trim();
        // For a blank or whitespace-only keyword, no request is sent, the progress bar is hidden
        // and the list is left unchanged.
        if (TextUtils.isEmpty(keyword)) {
            //输入为空，取消查询
            Debug.li(getLogTag(), "输入为空，放弃搜索");
            showProgress(false);
        } else {
            // The callback keeps the keyword the request was sent with.
            SearchFriendCallback callback = new SearchFriendCallback(this, keyword);
            if (searchFriendMode) {
                searchRequest = ApiRequests.searchFriend(keyword, callback);
            } else {
                searchRequest = ApiRequests.searchUser(keyword, callback);
            }
        }
    }

    /**
     * SearchFriendCallback网络返回结果和本地联系人合并显示
     */
    void showResults(List<IMFriend> serverList) {
        // In friend-search mode the server list is added as it is, with no header and no phone
        // start index.
        if (searchFriendMode) {
            adapter.addItems(serverList);
        } else {
            // This list is raw because it mixes IMFriend items with one String header row.
            List localList = new ArrayList();
            if (!serverList.isEmpty()) {
                localList.addAll(serverList);
            }
            //从好友列表中查
            List<IMFriend> fromFriends = filterLocalFriends();
            // Example: 3 server results and 2 matching friends give 3 results, the header at index
            // 3, and the friends at 4 and 5; the size is 6, so the phone start index is 6 - 2 = 4,
            // the first local friend.
            if (!fromFriends.isEmpty()) {
                localList.add(getString(R.string.im_title_contact));
                localList.addAll(fromFriends);
                adapter.setPhoneStartIndex(localList.size() - fromFriends.size());
            } else {
                // -1 tells the adapter that there is no local-friend section.
                adapter.setPhoneStartIndex(-1);
            }
            adapter.addItems(localList);
        }
    }

    /**
     * 筛选名称包含输入内容的本地好友
     */
    private List<IMFriend> filterLocalFriends() {
        // Reads the input box again instead of using the request's keyword, so the filter uses
        // whatever the text is when the results arrive; an empty keyword matches every friend with
        // a non-empty name.
        String keyword = views.searchInput.getText().toString().trim();
        List<IMFriend> filteredFriends = new ArrayList<IMFriend>();
        for (int i = 0; i < friends.size(); i++) {
            IMFriend friend = friends.get(i);
            // Friends with a null or empty name are skipped, and the match is case-sensitive.
            if (!TextUtils.isEmpty(friend.member_name)
                    && friend.member_name.contains(keyword)) {
                filteredFriends.add(friend);
            }
        }
        return filteredFriends;
    }

    /**
     * 后台匹配联系人
     */
    final void requestMatchContacts() {
        // With no valid phone numbers collected, no matching request is sent.
        if (contactPhones.isEmpty()) {
            //本地通讯录联系人为空，无需请求匹配了
            Debug.li(getLogTag(), "本地通讯录联系人为空，无需请求匹配了");
        } else {
            //网络请求匹配联系人
            StringBuilder phones = new StringBuilder();
            // Example: the set {a, b} builds "a,b,", and removing the last character gives "a,b";
            // the order follows HashSet iteration, not the contact order.
            for (String phone : contactPhones) {
                phones.append(phone + ",");
            }
            // This check keeps deleteCharAt away from an empty builder.
            if (phones.length() > 0) {
                //去掉最后一个逗号
                phones.deleteCharAt(phones.length() - 1);
            }
            //后台和本地联系人匹配
            ApiRequests.getAllFriends(phones.toString(), new ContactMatchCallback(this));
        }
    }

    private void clearInput() {
        views.searchInput.getText().clear();
    }

    final void clearAdapter() {
        adapter.clear();
    }

    /**
     * 显示或隐藏搜索进度条
     */
    final void showProgress(boolean isShow) {
        // The clear button is hidden while loading, and also when the trimmed input is empty.
        views.progressBar.setVisibility(
                isShow ? View.VISIBLE : View.GONE);
        //无输入内容时不显示清除按钮
        String searchText = views.searchInput.getText().toString().trim();
        boolean isInputEmpty = TextUtils.isEmpty(searchText);
        views.clearButton.setVisibility(
                isInputEmpty || isShow ? View.GONE : View.VISIBLE);
    }

    /**
     * Applies the same empty-input rule as showProgress, but without the progress bar.
     */
    final void updateClearButton() {
        //无输入内容时不显示清除按钮
        String searchText = views.searchInput.getText().toString().trim();
        boolean isInputEmpty = TextUtils.isEmpty(searchText);
        views.clearButton.setVisibility(
                isInputEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_clear_search_input:
                //清空输入框和列表
                clearInput();
                clearAdapter();
                break;

        }
    }

    /**
     * 读取通讯录中的手机号，保存有效的号码
     */
    void readContacts(Cursor cursor) {
        // Clearing first makes a reload replace the old set instead of adding to it; a null or
        // empty cursor leaves the set empty.
        contactPhones.clear();
        if (cursor == null || cursor.getCount() == 0) {
            Debug.li(getLogTag(), "手机没有联系人");
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append("读取联系人电话\n");
            while (cursor.moveToNext()) {
                // Column 0 is taken as the raw number; each number is normalized and then
                // validated, and invalid numbers are dropped.
                String rawPhone = cursor.getString(0);
                String phone = ImageUtils.normalizePhone(rawPhone);
                if (ImageUtils.isValidPhone(phone)) {
                    // The HashSet keeps a number only once, even if several contacts share it.
                    contactPhones.add(phone);
                    builder.append(phone + "\n");
                }
            }
            Debug.li(getLogTag(), builder.toString());
        }
    }

    /**
     * Loader 回调
     */
    private LoaderManager.LoaderCallbacks<Cursor> contactsLoaderCallbacks =
            new ContactsLoaderCallbacks(this);

    /**
     * 监听输入框，搜索
     */
    private SimpleTextWatcher textWatcher = new SearchTextWatcher(this);

    private static class SearchViews {
        EditText searchInput;
        ListView listView;
        ProgressBar progressBar;
        View clearButton;
    }

    static class FriendListResult extends SimpleListResult<IMFriend> {
        private FriendListResult() {
        }
    }
}
