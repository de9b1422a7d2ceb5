/*
 * Hosts a one-to-one chat screen for the user described by the launching intent's extras. onCreate
 * reads those extras, sets the title, hands every extra to a ChatFragment and caches the user in
 * UserInfoCache. It then subscribes to network and EventBus events, which onDestroy unsubscribes.
 * Login state is checked on every resume and on each LoginStateChangedEvent: a conflict dialog is
 * shown while logged out and dismissed once logged in.
 */
package com.hk.seldeno.sns.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import userdb.UserInfoCache;
import app.chat.ChatFragment;
import com.easemob.EMEventListener;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.UserInfo;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.BaseActivity;
import com.hk.seldeno.ui.views.LoginConflictDialog;
import com.hk.seldeno.utils.NetworkListenerManager;
import event.LoginStateChangedEvent;

import de.greenrobot.event.EventBus;

public class ChatActivity extends BaseActivity {
    public static final String EXTRA_USER_ID_KEY = "EXTRA_USER_ID";
    public static final String EXTRA_USER_LOGIN_NAME_KEY = "EXTRA_USER_LOGIN_NAME";
    public static final String EXTRA_USER_NICKNAME_KEY = "EXTRA_USER_NICKNAME";
    public static final String EXTRA_USER_AVATAR_KEY = "EXTRA_USER_AVATAR";

    private View backButton;
    private TextView titleView;
    private View personalInfoButton;
    private String loginName;
    private String nickname;
    private String avatar;

    private View.OnClickListener clickListener = new ChatClickListener(this);
    private EMEventListener connectionListener = new ChatConnectionListener(this);
    private int userId;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        // Extras must be read first, because setupClickListeners writes nickname into the title
        // and saveUserInfo copies all four fields.
        readIntentExtras();
        initViews();
        setupClickListeners();
        addChatFragment();

        saveUserInfo();

        NetworkListenerManager.getInstance().addListener(connectionListener);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateLoginConflictDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registrations in onCreate, so the listener manager and the default
        // EventBus stop referring to this activity once it is destroyed.
        NetworkListenerManager.getInstance().removeListener(connectionListener);
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus finds this method by its onEventMainThread name and calls it on the UI thread,
     * whatever thread posted the event.
     */
    public void onEventMainThread(final LoginStateChangedEvent event) {
        updateLoginConflictDialog();
    }

    private void updateLoginConflictDialog() {
        // The dialog is looked up by fragment tag, so repeated calls while logged out add at most
        // one dialog. commitAllowingStateLoss lets the add go through even if the event arrives
        // after the activity state has been saved.
        final LoginConflictDialog dialog = (LoginConflictDialog) getSupportFragmentManager().findFragmentByTag("LoginConflictDialogFragment");

        final boolean isLoggedIn = LoginManager.getInstance().isLoggedIn();
        if (!isLoggedIn) {
            if (dialog == null) {
                final LoginConflictDialog newDialog = new LoginConflictDialog();
                Bundle args = new Bundle();
                args.putString("login_type", "user_login");
                newDialog.setArguments(args);
                getSupportFragmentManager().beginTransaction().add(newDialog, "LoginConflictDialogFragment").commitAllowingStateLoss();
            }
        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    private void readIntentExtras() {
        // A missing user id reads as 0, which openPersonalInfo treats as no user and ignores.
        userId = getIntent().getIntExtra(EXTRA_USER_ID_KEY, 0);
        loginName = getIntent().getStringExtra(EXTRA_USER_LOGIN_NAME_KEY);
        nickname = getIntent().getStringExtra(EXTRA_USER_NICKNAME_KEY);
        avatar = getIntent().getStringExtra(EXTRA_USER_AVATAR_KEY);
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.title);
        backButton = findViewById(R.id.btn_back);
        personalInfoButton = findViewById(R.id.btn_personal_info);
    }

    private void setupClickListeners() {
        titleView.setText(nickname);
        backButton.setOnClickListener(clickListener);
        personalInfoButton.setOnClickListener(clickListener);
    }

    private void addChatFragment() {
        final ChatFragment fragment = new ChatFragment();
        // The fragment receives every intent extra, not only the four read above; replace swaps
        // out any fragment already in the container.
        fragment.setArguments(getIntent().getExtras());

        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, "ChatFragment").commit();
    }

    final void openPersonalInfo() {
        if (userId != 0) {
            final Intent intent = new Intent(ChatActivity.this, PersonalInfoActivity.class);
            // These literal keys equal the values of this class's EXTRA_ constants.
            intent.putExtra("EXTRA_USER_ID", userId);
            intent.putExtra("EXTRA_USER_NICKNAME", nickname);
            intent.putExtra("EXTRA_USER_AVATAR", avatar);
            startActivity(intent);
        }
    }

    private void saveUserInfo() {
        // Stores loginName as username, the same field that refreshNickname later searches with
        // findByUsername.
        final UserInfo userInfo = new UserInfo();
        userInfo.userId = userId;
        userInfo.username = loginName;
        userInfo.nickname = nickname;
        userInfo.avatar = avatar;
        UserInfoCache.getInstance().saveUserInfo(userInfo);
    }

    final void refreshNickname() {
        // TextUtils.isEmpty also covers null, so a chat opened without a login name never queries
        // the cache; on a cache miss the current title stays.
        if(!TextUtils.isEmpty(loginName)) {
            UserInfo userInfo = UserInfoCache.getInstance().findByUsername(loginName);
            if (userInfo != null) {
                nickname = userInfo.nickname;
                titleView.setText(nickname);
            }
        }
    }
}
