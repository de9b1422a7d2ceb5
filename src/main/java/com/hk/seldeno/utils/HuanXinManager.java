/*
 * Owns the app's chat SDK session. It starts the SDK once, in the main process only, and logs in
 * and out with the username and token held by LoginManager. When login finds the account missing,
 * it registers it. The listener and callback classes keep a reference back to it and read or write
 * its package-private fields, so init2 must run before they fire. Other screens subscribe to SDK
 * events through addEventListener, and incoming audio calls open the voice call activity.
 */
package com.hk.seldeno.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.easemob.EMConnectionListener;
import com.easemob.EMEventListener;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatOptions;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.entity.UserInfo;
import com.hk.seldeno.im.ui.activity.IMVoiceCallActivity;
import com.hk.seldeno.login.LoginManager;
import userdb.UserInfoCache;
import chat.NotificationHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HuanXinManager {
    /**
     * Nothing is constructed here; the instance comes from LocationApplication.
     */
    public static HuanXinManager getInstance() {
        return LocationApplication.getInstance().getHuanXinManager();
    }

    Handler mainHandler = new Handler();
    Context appContext;
    NotificationHelper notifier;
    /**
     * Listeners that ChatEventListener forwards every event to, in insertion order.
     */
    List<EMEventListener> eventListeners = new ArrayList<EMEventListener>();
    private boolean initialized = false;
    /**
     * Stops doLogin from starting a second login while one is running. doLogin sets it, and
     * LoginCallback clears it on success or error.
     */
    boolean loggingIn = false;


    private EMConnectionListener connectionListener = new ChatConnectionListener(this);

    private EMEventListener eventListener = new ChatEventListener(this);

    private static class IncomingCallReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (!getInstance().isLoggedIn2()) {
                return;
            }
            StringBuilder sb = new StringBuilder();
            Bundle extras = intent.getExtras();
            if (extras != null) {
                Set<String> keys = extras.keySet();
                for (String key : keys) {
                    Object value = extras.get(key);
                    if (value != null) {
                        sb.append(String.format("%s %s (%s)", key, value, value.getClass().getName())).append("\n");
                    }
                }
            }
            // 拨打方username
            String from = intent.getStringExtra("from");
            // 呼叫类型，语音/视频
            String type = intent.getStringExtra("type");
            // Only audio calls open a screen; any other call type is only logged.
            if ("audio".equals(type)) {
                // 语音通话
                sb.append("语音通话来电").append("\n");
                // FLAG_ACTIVITY_NEW_TASK is needed because this context is the receiver's and not
                // an Activity.
                context.startActivity(new Intent(context, IMVoiceCallActivity.class)
                        .putExtra("EXTRA_FRIEND_LOGIN_NAME", from)
                        .putExtra("EXTRA_IS_INCOMING_CALL", true)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            Debug.li(getTag(), sb.toString());
        }

        public String getTag() {
            return this.getClass().getSimpleName();
        }
    }

    /**
     * initialized is set only near the end. A call that stops at the process check leaves it
     * false, so a later call repeats the check.
     */
    public void init2(Application application) {
        if (initialized) {
            Debug.li(getTag(), "Already init");
            return;
        }
        appContext = application.getApplicationContext();
        notifier = NotificationHelper.getInstance(application);
        String processAppName = getProcessName(android.os.Process.myPid());
        // Other processes of the app skip SDK setup, but appContext and notifier have already been
        // set before this return.
        if (processAppName == null ||
                !processAppName.equalsIgnoreCase("com.hk.seldeno")) {
            Debug.le(getTag(), "enter the service process!");
            return;
        }
        EMChat.getInstance().init(appContext);

        boolean isRelease = "release".equals("release");
        EMChat.getInstance().setDebugMode(!isRelease);

        configureChatOptions();
        EMChatManager.getInstance().addConnectionListener(connectionListener);
        EMChatManager.getInstance().registerEventListener(eventListener);
        // 注册来电广播接收器
        IntentFilter callFilter = new IntentFilter(EMChatManager.getInstance().getIncomingCallBroadcastAction());
        appContext.registerReceiver(new IncomingCallReceiver(), callFilter);

        initialized = true;
        // If the SDK already reports a login at startup, doLogin will return early and no
        // LoginCallback runs. Groups and conversations are therefore loaded here. Failures are
        // printed and do not stop initialisation.
        if (isLoggedIn2()) {
            Debug.li(getTag(), "已登录环信");
            try {
                EMGroupManager.getInstance().loadAllGroups();
                EMChatManager.getInstance().loadAllConversations();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        EMChat.getInstance().setAppInited();
        Debug.li(getTag(), "环信初始化成功");
    }

    public void addEventListener(EMEventListener listener) {
        // Null and already-present listeners are ignored, so each listener receives each event
        // once.
        if (listener != null && !eventListeners.contains(listener)) {
            eventListeners.add(listener);
        }
    }

    public void removeEventListener(EMEventListener listener) {
        if (listener != null) {
            eventListeners.remove(listener);
        }
    }

    public boolean isConnected2() {
        return EMChatManager.getInstance().isConnected();
    }


    public boolean isLoggedIn2() {
        boolean isLoggedIn = EMChat.getInstance().isLoggedIn();
        return isLoggedIn;
    }

    public void login2() {
        doLogin(false);
    }

    /**
     * The checks run in order: app login, existing chat login, non-empty username, non-empty
     * token, then the in-flight flag. Any failure logs and returns without calling the SDK.
     * callbackDoNothing is only passed on to LoginCallback, where true stops it from registering
     * the account.
     */
    void doLogin(final boolean callbackDoNothing) {
        if (!LoginManager.getInstance().isLoggedIn()) {
            Debug.li(getTag(), "未登录自己的服务器，无法登录环信");
            return;
        }

        if (isLoggedIn2()) {
            Debug.li(getTag(), "已经登录过环信，无需再次登录");
            return;
        }
        final String username = LoginManager.getInstance().getUsername();
        // The app's token is used as the chat password here and in register().
        final String password = LoginManager.getInstance().getToken();

        if (TextUtils.isEmpty(username)) {
            Debug.li(getTag(), "用户名为空，不能登录环信");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            Debug.li(getTag(), "密码为空，不能登录环信");
            return;
        }
        if (loggingIn) {
            Debug.li(getTag(), "正在登录环信中，舍弃重复操作");
            return;
        }
        loggingIn = true;

        StringBuilder sb = new StringBuilder();
        sb.append("环信登录名：" + username).append("\n");
        sb.append("环信登录密码：******").append("\n");
        sb.append("callbackDoNothing：" + callbackDoNothing).append("\n");
        Debug.li(getTag(), sb.toString());
        EMChatManager.getInstance().login(username, password, new LoginCallback(this,callbackDoNothing));

    }

    public void logout2() {
        EMChatManager.getInstance().logout(new LogoutCallback(this));
    }

    /**
     * Called from LoginCallback when login fails because the user is absent on the chat server.
     * PasswordSyncTask is posted to mainHandler while HuanXinRegisterTask runs on a new thread, so
     * the two have no fixed order.
     */
    final void register(){
        if (!LoginManager.getInstance().isLoggedIn()) {
            Debug.li(getTag(), "未登录我们的服务器，不给注册环信");
            return;
        }
        final String username = LoginManager.getInstance().getUsername();
        final String password = LoginManager.getInstance().getToken();
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            Debug.li(getTag(), "用户名或token为空，注册环信没有意义");
            return;
        }
        mainHandler.post(new PasswordSyncTask(this, username, password));
        new Thread(new HuanXinRegisterTask(this, username, password)).start();

    }


    private void configureChatOptions() {
        EMChatOptions chatOptions = EMChatManager.getInstance().getChatOptions();
        chatOptions.setAcceptInvitationAlways(false);
        chatOptions.setUseRoster(true);
        chatOptions.setRequireAck(false);
        chatOptions.setRequireDeliveryAck(true);
        chatOptions.setNumberOfMessagesLoaded(1);

    }

    /**
     * Looks for the running process with this pid. The application-info lookup acts as a filter:
     * if a name cannot be resolved as a package, it throws and the process is skipped. In that
     * case the result is null, the same as when no pid matches.
     */
    private String getProcessName(int pid) {
        ActivityManager activityManager = (ActivityManager) (appContext.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> l = activityManager.getRunningAppProcesses();
        Iterator<ActivityManager.RunningAppProcessInfo> i = l.iterator();
        PackageManager pm = appContext.getPackageManager();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i.next());
            try {
                if (info.pid == pid) {
                    pm.getApplicationLabel(pm.getApplicationInfo(info.processName, PackageManager.GET_META_DATA));
                    return info.processName;
                }
            } catch (Exception e) {
                // 无法获取应用信息的进程直接跳过
            }
        }
        return null;
    }


    void saveUserInfo(EMMessage message) {
        UserInfo userInfo = new UserInfo();
        // A missing user_id attribute becomes "0" before parsing. The other fields stay null when
        // their attribute is absent.
        userInfo.userId = ImageUtils.parseInt(message.getStringAttribute("user_id", "0"), 0);
        userInfo.username = message.getStringAttribute("username", null);
        userInfo.nickname = message.getStringAttribute("nick_name", null);
        userInfo.avatar = message.getStringAttribute("member_avatar", null);
        userInfo.invitationCode = message.getStringAttribute("invitation_code", null);
        UserInfoCache.getInstance().saveUserInfo(userInfo);

    }

    /**
     * Keeps the last message per sender username, so each sender's info is saved once, from their
     * last message in the list.
     */
    void handleOfflineMessages(List<EMMessage> messages) {
        Map<String, EMMessage> userInfoMessages = new HashMap<>();
        for (EMMessage message : messages) {
            String username = message.getUserName();
            userInfoMessages.put(username, message);
        }
        for (EMMessage message : userInfoMessages.values()) {
            saveUserInfo(message);
        }

    }

    public String getTag() {
        return this.getClass().getSimpleName();
    }

}
