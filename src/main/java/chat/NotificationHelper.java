/*
 * Posts and cancels the app's status-bar notifications for new chat messages and friend requests,
 * and plays the alert sound and vibration. One lazily created instance holds the system services.
 * Each notify call builds the title, text, large icon and tap intent from the chat SDK's unread
 * counts, posts the notification, then starts an avatar download. AvatarBitmapProcessor and
 * AvatarLoadListener use that download to post the notification again with the real avatar.
 * Messages and friend requests each use a fixed id, so each kind shows at most one notification,
 * replaced on every update. playRingtone limits alerts to one per second.
 */
package chat;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.LocationMessageBody;
import com.easemob.chat.TextMessageBody;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.UserInfo;
import com.hk.seldeno.im.ui.activity.IMChatActivity;
import com.hk.seldeno.im.ui.activity.IMMyFriendsActivity;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;

/**
 * 消息通知栏提示帮助类.
 */
public class NotificationHelper {
    /**
     * Posting under a fixed id replaces the earlier notification. The ids also serve as the
     * PendingIntent request codes.
     */
    private static final int MSG_NOTIFICATION_ID = 1000;
    private static final int FRIEND_NOTIFICATION_ID = 1001;

    /**
     * Created by the first getInstance call; later calls ignore their context argument.
     */
    private static NotificationHelper instance = null;

    /**
     * Vibration pattern: wait 0 ms, vibrate 180 ms, pause 80 ms, vibrate 120 ms. With repeat index
     * -1 it plays once.
     */
    private long[] vibratePattern = new long[] { 0, 180, 80, 120 };
    /**
     * Time in ms of the last alert that passed the checks; used to skip alerts that follow within
     * 1 second.
     */
    private long lastRingtoneTime = 0l;
    private Context appContext = null;
    private Vibrator vibrator = null;
    private AudioManager audioManager = null;
    /**
     * Package-visible so that AvatarLoadListener can post the updated notification.
     */
    NotificationManager notificationManager = null;
    /**
     * Cached on the first successful lookup in playRingtone and read by RingtoneStopTask; null
     * until then.
     */
    Ringtone ringtone = null;

    /**
     * Bound to the looper of the thread that creates the helper; used only to delay
     * RingtoneStopTask.
     */
    private Handler handler = new Handler();

    /**
     * 构造函数
     * @param context Context
     */
    private NotificationHelper(Context context) {
        // The application context is kept instead of the caller's context, so the long-lived
        // instance does not hold an activity.
        this.appContext = context.getApplicationContext();
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationHelper(context);
        }
        return instance;
    }

    private Context getContext() {
        return this.appContext;
    }

    /**
     * 构建通知标题
     * @param newMessage EMMessage
     * @param userInfo UserInfo
     * @return String
     */
    private String buildTitle(EMMessage newMessage, UserInfo userInfo) {
        String titleText = null;
        // With exactly one unread conversation, the title is the sender's nickname, or the sender
        // id when the nickname is empty. A count suffix is added when more than one message is
        // unread, e.g. 3 unread gives nickname + "(" + the formatted count + ")". With zero or
        // several conversations, the title is the app name.
        int unreadMessageCount = EMChatManager.getInstance().getUnreadMsgsCount();
        int userCount = EMChatManager.getInstance().getConversationsUnread().size();
        if (userCount == 1) {
            if (!TextUtils.isEmpty(userInfo.nickname)) {
                titleText = userInfo.nickname;
            } else {
                titleText = newMessage.getFrom();
            }
            if (unreadMessageCount > 1) {
                titleText += "("
                        + getContext().getString(R.string.im_ntf_title_xx_new_msg, unreadMessageCount)
                        + ")";
            }
        } else {
            titleText = getContext().getString(R.string.app_name);
        }
        return titleText;
    }

    /**
     * 构建通知内容
     * @param newMessage EMMessage
     * @return String
     */
    private String buildContent(EMMessage newMessage) {
        String contentText = null;
        int unreadMessageCount = EMChatManager.getInstance().getUnreadMsgsCount();
        int userCount = EMChatManager.getInstance().getConversationsUnread().size();
        // For one conversation the text describes this message, and message types not listed leave
        // it null. Text messages have every bracketed 2–3 character token replaced. For example,
        // "ok[abc]" becomes "ok[表情]", while "[a]" and "[abcd]" stay unchanged.
        if (userCount == 1) {
            switch (newMessage.getType()) {
                case TXT:
                    contentText = ((TextMessageBody) newMessage.getBody()).getMessage().replaceAll("\\[.{2,3}\\]", "[表情]");
                    break;
                case VOICE:
                    contentText = getContext().getString(R.string.im_msg_type_voice);
                    break;
                case IMAGE:
                    contentText = getContext().getString(R.string.im_msg_type_image);
                    break;
                case VIDEO:
                    contentText = getContext().getString(R.string.im_msg_type_video);
                    break;
                case FILE:
                    contentText = getContext().getString(R.string.im_msg_type_file);
                    break;
                case LOCATION:
                    contentText = getContext().getString(R.string.im_msg_type_location) +
                            ((LocationMessageBody) newMessage.getBody()).getAddress();
                    break;
            }
        } else {
            // With zero or several conversations, the text is a summary formatted with the
            // conversation count and the total unread count.
            contentText = getContext().getString(R.string.im_ntf_content_x_friends_send_y_new_msg, userCount,
                    unreadMessageCount);
        }
        return contentText;
    }

    /**
     * 构建通知大图标
     * @return Bitmap
     */
    private Bitmap loadLargeIcon() {
        // Uses the default avatar as a placeholder for one conversation and a generic icon
        // otherwise. Its pixel size becomes the target size for the downloaded avatar.
        int userCount = EMChatManager.getInstance().getConversationsUnread().size();
        Bitmap largeIcon = null;
        if (userCount == 1) {
            largeIcon = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.default_avatar);
        } else {
            largeIcon = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.im_ntf_icon);
        }
        return largeIcon;
    }

    /**
     * 构建点击跳转Intent
     * @param userInfo UserInfo
     * @return Intent
     */
    private Intent buildIntent(UserInfo userInfo) {
        Intent intent = null;
        int userCount = EMChatManager.getInstance().getConversationsUnread().size();
        // One unread conversation opens the chat with the sender; any other count opens the
        // friends screen.
        if (userCount == 1) {
            intent = createChatIntent(userInfo);
        } else {
            intent = createFriendsIntent();
        }
        return intent;
    }

    private Intent createChatIntent(UserInfo userInfo) {
        Intent chatIntent = new Intent(getContext(), IMChatActivity.class);
        chatIntent.putExtra("EXTRA_USER_ID", userInfo.userId);
        chatIntent.putExtra("EXTRA_USER_AVATAR", userInfo.avatar);
        chatIntent.putExtra("EXTRA_USER_LOGIN_NAME", userInfo.username);
        chatIntent.putExtra("EXTRA_USER_NICKNAME", userInfo.nickname);
        chatIntent.putExtra("EXTRA_ENTER_FROM_FIND", false);
        // The activity is started through a PendingIntent from outside any activity, which
        // requires FLAG_ACTIVITY_NEW_TASK.
        chatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return chatIntent;
    }

    private Intent createFriendsIntent() {
        Intent intent = new Intent(getContext(), IMMyFriendsActivity.class);
        intent.putExtra("EXTRA_SHOW_PAGE_INDEX", 1);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private void loadAvatarIcon(String iconUrl, Notification notification, int notificationId, int width, int height) {
        // The download runs asynchronously through the shared ImageLoader. If it fails, the
        // placeholder stays, because the listener only acts on completion.
        com.nostra13.universalimageloader.core.DisplayImageOptions options = ImageUtils.createImageOptionsBuilder().postProcessor(new AvatarBitmapProcessor(this, width, height)).build();
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().loadImage(iconUrl, options, new AvatarLoadListener(this, notification, notificationId));
    }

    public void notifyNewMessage(EMMessage newMessage) {
        Context context = getContext();
        // The sender profile comes from the attributes written by attachUserInfo, not from a cache
        // lookup.
        UserInfo userInfo = MessageUserInfo.parseUserInfo(newMessage);
        // The counts read here are used for the avatar decision and the log. buildTitle,
        // buildContent and buildIntent read them again themselves.
        int userCount = EMChatManager.getInstance().getConversationsUnread().size();
        int unreadMessageCount = EMChatManager.getInstance().getUnreadMsgsCount();

        String titleText = buildTitle(newMessage, userInfo);
        String contentText = buildContent(newMessage);

        // A fixed request code with FLAG_UPDATE_CURRENT replaces the extras of an earlier pending
        // intent, so a tap opens the latest target.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, MSG_NOTIFICATION_ID,
                buildIntent(userInfo), PendingIntent.FLAG_UPDATE_CURRENT);
        String tickerText = titleText + ":" + contentText;
        Bitmap largeIcon = loadLargeIcon();
        // Placeholder dimensions are taken before posting so the avatar can be scaled to the same
        // size.
        int largeIconWidth = largeIcon.getWidth();
        int largeIconHeight = largeIcon.getHeight();

        Notification notification = new NotificationCompat.Builder(context).setTicker(tickerText).setContentTitle(titleText).setContentText(contentText)
                .setContentIntent(pendingIntent).setLargeIcon(largeIcon).setSmallIcon(context.getApplicationInfo().icon)
                .setWhen(System.currentTimeMillis()).setAutoCancel(true).build();
        // Posted at once with the placeholder; the avatar arrives later and the same Notification
        // object is posted again.
        notificationManager.notify(MSG_NOTIFICATION_ID, notification);

        // Only the one-conversation case shows a sender avatar; the summary notification keeps its
        // generic icon.
        if (userCount == 1) {
            loadAvatarIcon(userInfo.avatar, notification, MSG_NOTIFICATION_ID, largeIconWidth, largeIconHeight);
        }

        StringBuilder buf = new StringBuilder();
        buf.append("发送新消息通知").append("\n");
        buf.append("getMsgId:").append(newMessage.getMsgId()).append("\n");
        buf.append("userCount:").append(userCount).append("\n");
        buf.append("unreadMsgCount:").append(unreadMessageCount).append("\n");
        buf.append("userInfo:").append(userInfo).append("\n");
        buf.append("titleText:").append(titleText).append("\n");
        buf.append("contentText:").append(contentText).append("\n");
        buf.append("tickerText:").append(tickerText).append("\n");
        Debug.li(getTag(), buf.toString());
    }

    public void notifyFriendRequest(EMMessage newMessage) {
        UserInfo userInfo = MessageUserInfo.parseUserInfo(newMessage);
        String titleText = getContext().getString(R.string.im_ntf_title_add_friend_verification);
        // Same flow as notifyNewMessage, but with fixed title text. The nickname formatted into
        // the text is null when the message lacks that attribute.
        String contentText = getContext().getString(R.string.im_ntf_title_xx_request_add_friend, userInfo.nickname);

        Intent intent = createFriendsIntent();

        PendingIntent pendingIntent = PendingIntent.getActivity(getContext(), FRIEND_NOTIFICATION_ID, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        String tickerText = titleText + ":" + contentText;
        Bitmap largeIcon = BitmapFactory.decodeResource(getContext().getResources(),
                R.drawable.default_avatar);
        int largeIconWidth = largeIcon.getWidth();
        int largeIconHeight = largeIcon.getHeight();

        Notification notification = new NotificationCompat.Builder(getContext()).setTicker(tickerText).setContentTitle(titleText).setContentText(contentText)
                .setContentIntent(pendingIntent).setLargeIcon(largeIcon).setSmallIcon(getContext().getApplicationInfo().icon)
                .setWhen(System.currentTimeMillis()).setAutoCancel(true).build();
        notificationManager.notify(FRIEND_NOTIFICATION_ID, notification);
        // Unlike new messages, the requester's avatar is always fetched.
        loadAvatarIcon(userInfo.avatar, notification, FRIEND_NOTIFICATION_ID, largeIconWidth, largeIconHeight);

        StringBuilder buf = new StringBuilder();
        buf.append("发送新的好友申请通知").append("\n");
        buf.append("getMsgId:").append(newMessage.getMsgId()).append("\n");
        buf.append("userInfo:").append(userInfo).append("\n");
        buf.append("titleText:").append(titleText).append("\n");
        buf.append("contentText:").append(contentText).append("\n");
        buf.append("tickerText:").append(tickerText).append("\n");
        Debug.li(getTag(), buf.toString());
    }

    /**
     * Cancels only the message notification; the friend-request notification is kept.
     */
    public void cancelMessageNotification() {
        notificationManager.cancel(MSG_NOTIFICATION_ID);
    }

    public void cancelFriendNotification() {
        notificationManager.cancel(FRIEND_NOTIFICATION_ID);
    }

    /**
     * 播放提示音
     */
    public void playRingtone(EMMessage message) {
        // A null message skips the SDK's silent-message check and goes straight to the ringer and
        // timing checks.
        if (message != null) {
            if (EMChatManager.getInstance().isSlientMessage(message)) {
                return;
            }
        }

        // Silent ringer mode suppresses vibration as well, because vibration sits only in the
        // final branch.
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
            Debug.li(getTag(), "AudioManager.RINGER_MODE_SILENT");
        } else if (System.currentTimeMillis() - lastRingtoneTime < 1000) {
            Debug.li(getTag(), "received new messages within 1 second, skip play ringtone");
        } else {
            lastRingtoneTime = System.currentTimeMillis();

            try {
                // Vibration runs before the ringtone lookup, so it still happens when no ringtone
                // is found.
                vibrator.vibrate(vibratePattern, -1);
                if (ringtone == null) {
                    Uri notificationUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    ringtone = RingtoneManager.getRingtone(appContext, notificationUri);
                    // A failed lookup leaves the field null, so the next call tries again.
                    if (ringtone == null) {
                        Debug.li(getTag(), "cant find ringtone at:" + notificationUri.getPath());
                        return;
                    }
                }

                // A sound that is still playing is not restarted.
                if (!ringtone.isPlaying()) {
                    ringtone.play();
                    String vendor = Build.MANUFACTURER;
                    // 三星手机上3秒后主动停止提示音
                    if (vendor != null && vendor.toLowerCase().contains("samsung")) {
                        // The task runs later on the handler's thread and stops whatever ringtone
                        // the field then holds.
                        handler.postDelayed(new RingtoneStopTask(this), 3000);
                    }
                }
            } catch (Exception e) {
                // Failures are only printed, and lastRingtoneTime has already been updated.
                e.printStackTrace();
            }
        }
    }

    /**
     * The simple class name, also used by AvatarLoadListener for its log line.
     */
    public String getTag() {
        return getClass().getSimpleName();
    }
}
