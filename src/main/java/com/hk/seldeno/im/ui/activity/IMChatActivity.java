/*
 * One-to-one chat screen. onCreate reads the peer's id, login name, nickname and avatar from the
 * intent, preferring a cached remark name for the title. It hosts a ChatFragment given the same
 * extras and writes the peer's details back to UserInfoCache. While open it listens to
 * HuanXinManager events and EventBus events, and it unregisters both in onDestroy. A FriendEvent
 * for this peer closes the screen, and a remark-name change for this peer retitles it.
 */
package com.hk.seldeno.im.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.easemob.EMEventListener;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.UserInfo;
import com.hk.seldeno.im.entity.IMFriend;
import com.hk.seldeno.sns.ui.activity.PersonalInfoActivity;
import com.hk.seldeno.ui.activity.BaseActivity;
import com.hk.seldeno.utils.HuanXinManager;

import de.greenrobot.event.EventBus;

import app.im.model.FriendEvent;
import app.im.model.RemarkNameChangedEvent;
import app.chat.ChatFragment;
import chat.NotificationHelper;
import userdb.UserInfoCache;

public class IMChatActivity extends BaseActivity {

  public static final String USER_ID_EXTRA = "EXTRA_USER_ID";
  public static final String USER_LOGIN_NAME_EXTRA = "EXTRA_USER_LOGIN_NAME";
  public static final String USER_NICKNAME_EXTRA = "EXTRA_USER_NICKNAME";
  public static final String USER_AVATAR_EXTRA = "EXTRA_USER_AVATAR";
  public static final String ENTER_FROM_FIND_EXTRA = "EXTRA_ENTER_FROM_FIND";
  /**
   * Read from the intent in readIntentExtras; defaults to false when the extra is absent.
   */
  boolean enterFromFind = false;

  private int userId;
  private String userLoginName;
  private String userNickName;
  private String userAvatar;
  private TextView titleView;
  private View backButton;
  private View personalInfoButton;

  private UserInfo userInfo = null;

  private View.OnClickListener clickListener = new ChatClickListener(this);

  /**
   * Registered in onCreate and removed in onDestroy, so it only receives events while this screen
   * exists.
   */
  private EMEventListener eventListener = new ChatEventListener(this);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.im_activity_chat);
    // Must run first, because every later step uses the fields it fills.
    readIntentExtras();
    findViews();
    bindViews();
    addChatFragment();
    saveUserInfo();
    HuanXinManager.getInstance().addEventListener(eventListener);
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Clears the message notification each time the chat becomes visible.
    NotificationHelper.getInstance(this).cancelMessageNotification();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    HuanXinManager.getInstance().removeEventListener(eventListener);
    EventBus.getDefault().unregister(this);
  }

  @Override
  protected void applyWindowInsets() { findView(R.id.root_view).setFitsSystemWindows(true); }

  /**
   * Called by EventBus on the main thread; a FriendEvent whose friend matches this peer's id
   * closes the chat.
   */
  public void onEventMainThread(FriendEvent event) {
    if (event.friend != null && event.friend.member_id == userId) {
      finish();
    }
  }

  /**
   * Retitles the chat only when the event's login name matches this peer.
   */
  public void onEventMainThread(RemarkNameChangedEvent event) {
    if (!TextUtils.isEmpty(event.loginName) && event.loginName.equals(userLoginName)) {
      userNickName = event.noteName;
      titleView.setText(userNickName);
    }
  }

  @Override
  protected boolean isSwipeBackEnabled() { return true; }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // State is intentionally not saved
  }

  private void readIntentExtras() {
    // 0 when the extra is absent; openPersonalInfo and openFriendInfo then do nothing.
    userId = getIntent().getIntExtra(USER_ID_EXTRA, 0);
    userLoginName = getIntent().getStringExtra(USER_LOGIN_NAME_EXTRA);
    userNickName = getIntent().getStringExtra(USER_NICKNAME_EXTRA);
    userAvatar = getIntent().getStringExtra(USER_AVATAR_EXTRA);
    enterFromFind = getIntent().getBooleanExtra(ENTER_FROM_FIND_EXTRA, enterFromFind);
    // A cached non-empty noteName replaces the nickname from the intent.
    userInfo = UserInfoCache.getInstance().findByUserId((long) userId);
    if (userInfo != null) {
      if (!TextUtils.isEmpty(userInfo.noteName)) { userNickName = userInfo.noteName; }
    }
  }

  private void findViews() {
    titleView = (TextView) findViewById(R.id.title);
    backButton = findViewById(R.id.btn_back);
    personalInfoButton = findViewById(R.id.btn_personal_info);
  }

  private void bindViews() {
    titleView.setText(userNickName);
    backButton.setOnClickListener(clickListener);
    personalInfoButton.setOnClickListener(clickListener);
  }

  private void addChatFragment() {
    ChatFragment fragment = new ChatFragment();
    // The fragment receives every extra this activity was started with.
    fragment.setArguments(getIntent().getExtras());
    getSupportFragmentManager()
      .beginTransaction()
      .replace(R.id.fragment_container, fragment, "ChatFragment")
      .commit();
  }

  final void openPersonalInfo() {
    if (userId != 0) {
      Intent intent = new Intent(this, PersonalInfoActivity.class);
      intent.putExtra(USER_ID_EXTRA, userId);
      intent.putExtra(USER_NICKNAME_EXTRA, userNickName);
      intent.putExtra(USER_AVATAR_EXTRA, userAvatar);
      startActivity(intent);
    }
  }

  final void openFriendInfo() {
    if (userId != 0) {
      IMFriend friend = new IMFriend();
      friend.member_id = userId;
      friend.member_name = userLoginName;
      friend.member_avatar = userAvatar;
      Intent intent = new Intent(this, IMUserInfoActivity.class);
      // Passes only id, login name and avatar; the nickname is not copied into the IMFriend.
      intent.putExtra("EXTRA_USER_INFO", friend);
      startActivity(intent);
    }
  }

  private void saveUserInfo() {
    // Reuses the cached record so its other fields are kept, and overwrites only non-empty values,
    // apart from userId, which is always set. Because userNickName may already hold the remark
    // name, a cached noteName "Bob" is also saved as nickname "Bob".
    UserInfo save = userInfo != null ? userInfo : new UserInfo();
    save.userId = userId;
    if (!TextUtils.isEmpty(userLoginName)) { save.username = userLoginName; }
    if (!TextUtils.isEmpty(userNickName)) { save.nickname = userNickName; }
    if (!TextUtils.isEmpty(userAvatar)) { save.avatar = userAvatar; }
    UserInfoCache.getInstance().saveUserInfo(save);
  }

  /**
   * Looks the peer up in the cache by login name and shows its stored nickname; nothing changes
   * when the name is empty or no record is found.
   */
  final void refreshNickName() {
    if (!TextUtils.isEmpty(userLoginName)) {
      UserInfo info = UserInfoCache.getInstance().findByUsername(userLoginName);
      if (info != null) {
        userNickName = info.nickname;
        titleView.setText(userNickName);
      }
    }
  }
}
