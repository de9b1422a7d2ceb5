/*
 * Matches the phone's contacts against the server and shows the results in a list. After the
 * activity is created, the fragment asks for READ_CONTACTS. On grant, a loader reads the rows,
 * loadContacts filters them into matchedContacts, and matchFriends sends the numbers to
 * ApiRequests.getAllFriends. The adapter uses that same map to look up names, and the row buttons
 * call back into sendInviteSms or showAddFriendDialog. A LabelEvent reruns matching from the
 * cached map, while a denied permission shows a dialog whose dismissal finishes the activity.
 */
package app.chat;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import api.ApiRequests;

import app.friendinvite.AddFriendVerificationDialog;
import app.im.model.LabelEvent;
import app.im.ui.ContactMatchAdapter;

import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.fragment.BaseFragment;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.ShopUrls;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 通讯录好友匹配界面
 */
@RuntimePermissions
public class ContactMatchFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private View emptyView; // 通讯录没有联系人时显示
    ContactMatchAdapter adapter;
    LoadingDialog loadingDialog;

    /**
     * Maps each formatted, valid phone number to its contact display name. The adapter holds this
     * same instance, so it is refilled in place rather than replaced.
     */
    private Map<String, String> matchedContacts = new HashMap<>(); // 通讯录中的手机号码缓存

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.im_fragment_contact, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setupList();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The request is made here rather than in onCreate because onViewCreated has already
        // created the list and loadingDialog, which the grant callback needs.
        ContactsPermissionHelper.requestContactsPermission(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ContactsPermissionHelper.handleContactsPermissionResult(this, requestCode, grantResults);
    }

    /**
     * EventBus delivers this on the main thread. A successful friend request posts LabelEvent, and
     * this handler re-queries matches from the numbers already loaded, without rereading contacts
     * or using the event's contents.
     */
    public void onEventMainThread(LabelEvent event) {
        matchFriends();
    }

    private void initViews() {
        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        emptyView = findView(R.id.empty_view);
    }

    private void setupList() {
        loadingDialog = new LoadingDialog(getActivity());

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ContactMatchAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setAddFriendListener(new AddFriendClickListener(this));
        adapter.setInviteListener(new SmsInviteClickListener(this));
        adapter.setNameMap(matchedContacts);
    }

    void sendInviteSms(String mobile) {
        int userId = LoginManager.getInstance().getUserId();
        String code = LoginManager.getInstance().getInvitation();
        String regUrl = ShopUrls.buildRegisterUrl(String.valueOf(userId), code);

        String text = getResources().getString(R.string.im_invitation_text, code, regUrl);
        // ACTION_VIEW with the SMS type and the address and sms_body extras hands a prefilled
        // draft to an SMS app instead of sending it directly.
        Intent itSend = new Intent(Intent.ACTION_VIEW);
        itSend.setType("vnd.android-dir/mms-sms");
        itSend.putExtra("address", mobile);
        itSend.putExtra("sms_body", text);
        startActivity(itSend);
    }

    final void showAddFriendDialog(String mobile) {
        AddFriendVerificationDialog d = AddFriendVerificationDialog.newInstance(mobile);
        d.show(getChildFragmentManager(), "showSendAddFriendVerificationDialog");
    }

    /**
     * PermissionsDispatcher calls this once access is granted. initLoader with id 0 reuses an
     * existing loader on the activity's LoaderManager, and ContactsLoaderCallbacks handles the
     * rows it returns.
     */
    @NeedsPermission(Manifest.permission.READ_CONTACTS)
    public void onContactsPermissionGranted() {
        loadingDialog.show();
        getActivity().getSupportLoaderManager().initLoader(0, null, loaderCallbacks);
    }

    @OnPermissionDenied(Manifest.permission.READ_CONTACTS)
    public void onContactsPermissionDenied() {
        String contactStr = getString(R.string.permission_contact);
        String deny = getString(R.string.permission_deny_temporarily, contactStr, contactStr);
        showPermissionDialog(deny);
    }

    @OnNeverAskAgain(Manifest.permission.READ_CONTACTS)
    public void onContactsPermissionNeverAsk() {
        String contactStr = getString(R.string.permission_contact);
        String deny = getString(R.string.permission_deny_never_ask, contactStr, contactStr);
        showPermissionDialog(deny);
    }

    /**
     * The dialog has one button and no title. Any dismissal runs FinishOnDismissListener, so a
     * denied permission ends this screen.
     */
    private void showPermissionDialog(String message) {
        CommonDialog d = new CommonDialog.Builder().
                setShowTitle(false).
                setMessage(message).
                setSingleButton(true).
                setSingleText(R.string.btn_ok).
                setOnDismissListener(new FinishOnDismissListener(this)).
                create();
        d.showWithManager(getChildFragmentManager());
    }

    /**
     * 显示或隐藏空视图
     */
    void showEmptyState(boolean showEmptyState) {
        emptyView.setVisibility(showEmptyState ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(showEmptyState ? View.GONE : View.VISIBLE);
    }

    private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks = new ContactsLoaderCallbacks(this);

    /**
     * 匹配好友
     */
    final void matchFriends() {
        // There is nothing to send, for example when the cursor was empty or no number was valid.
        // No request callback will run, so the empty view and dialog cleanup happen here.
        if (matchedContacts.isEmpty()) {
            Debug.li(getLogTag(), "本地通讯录联系人为空，无需请求匹配了");
            showEmptyState(true);
            loadingDialog.dismiss();
            return;
        }
        // Joins the numbers with commas. For example, keys 111 and 222 give "111,222," and, once
        // the trailing comma is cut, "111,222". The order follows HashMap iteration, which is
        // unspecified.
        StringBuilder builder = new StringBuilder();
        for (String k : matchedContacts.keySet()) {
            builder.append(k + ",");
        }
        if (builder.length() > 0) builder.deleteCharAt(builder.length() - 1);
        ApiRequests.getAllFriends(builder.toString(), new ContactMatchCallback(this));
    }

    void loadContacts(Cursor plhData) {
        // The map is cleared first so a reload replaces old numbers. A null or empty cursor
        // therefore leaves it empty, and matchFriends then shows the empty state.
        matchedContacts.clear();
        if (plhData != null && plhData.getCount() != 0) {
            StringBuilder log = new StringBuilder();
            log.append("读取联系人电话\n");
            int numberColumn = plhData.getColumnIndex("data1");
            int nameColumn = plhData.getColumnIndex("display_name");
            while (plhData.moveToNext()) {
                String originNmber = plhData.getString(numberColumn);
                String name = plhData.getString(nameColumn);
                // Formatted numbers are the keys, so rows that format to the same number keep one
                // entry with the last row's name. Numbers that fail isValidPhoneNumber are
                // skipped.
                String legalNumber = ImageUtils.formatPhoneNumber(originNmber);
                if (ImageUtils.isValidPhoneNumber(legalNumber)) {
                    matchedContacts.put(legalNumber, name);
                    log.append(legalNumber).append("\n");
                }
            }
            if (matchedContacts.isEmpty()) {
                log.append("通讯录里没有手机号码").append("\n");
            }
            Debug.li(getLogTag(), log.toString());
        } else {
            Debug.li(getLogTag(), "通讯录没有联系人");
        }
    }
}
