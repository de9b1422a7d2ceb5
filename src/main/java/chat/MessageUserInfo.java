/*
 * Carries the logged-in user's profile inside chat messages as string attributes and reads it back
 * on received messages. It also decides, from the top activity, whether notifications should be
 * shown. attachUserInfo and parseUserInfo must agree on the attribute keys. The show checks
 * suppress notifications while a matching screen is already in front.
 */
package chat;

import android.text.TextUtils;

import com.easemob.chat.EMMessage;
import com.hk.seldeno.entity.UserInfo;
import com.hk.seldeno.im.ui.activity.IMChatActivity;
import com.hk.seldeno.im.ui.activity.IMMyFriendsActivity;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.sns.ui.activity.MessageActivity;
import com.hk.seldeno.ui.activity.BaseActivity;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;

import userdb.UserInfoCache;

import java.util.ArrayList;
import java.util.List;

public class MessageUserInfo {
    
    /**
     * Stamps the message with the logged-in user's id, username, nickname, avatar URL and
     * invitation code. It also adds the note name cached for the recipient, taken from getTo().
     */
    public static void attachUserInfo(EMMessage message) {
        UserInfo userInfo = UserInfoCache.getInstance().findByUsername(message.getTo());
        String noteName = null;
        // An uncached recipient or a missing note name gives an empty string rather than no
        // attribute.
        if (userInfo == null || userInfo.noteName == null) {
            noteName = "";
        } else {
            noteName = userInfo.noteName;
        }
        message.setAttribute("note_name", noteName);
        // The user id is stored as a string; parseUserInfo converts it back to an int.
        message.setAttribute("user_id", "" + LoginManager.getInstance().getUserId());
        message.setAttribute("username", LoginManager.getInstance().getUsername());
        message.setAttribute("nick_name", LoginManager.getInstance().getNickname());
        message.setAttribute("member_avatar", LoginManager.getInstance().getMemberAvatarUrl());
        message.setAttribute("invitation_code", LoginManager.getInstance().getInvitation());
    }
    
    /**
     * 从消息中获取用户信息
     */
    public static UserInfo parseUserInfo(EMMessage message) {
        Debug.li("IMNotificationManager", "getUserInfoFromMessage start");
        UserInfo userInfo = new UserInfo();
        try {
            // A missing user_id attribute defaults to "0", and 0 is also passed to
            // ImageUtils.toInt as its fallback.
            userInfo.userId = ImageUtils.toInt(
                    message.getStringAttribute("user_id", "0"), 0);
            userInfo.username = message.getStringAttribute("username",
                    null);
            userInfo.nickname = message.getStringAttribute("nick_name",
                    null);
            userInfo.avatar = message.getStringAttribute("member_avatar", null);
            userInfo.invitationCode = message.getStringAttribute(
                    "invitation_code", null);
            userInfo.noteName = message.getStringAttribute("note_name",
                    null);
        } catch (Exception e) {
            // Fields set before a failure keep their values and the rest keep their defaults. A
            // UserInfo object is always returned, never null.
            e.printStackTrace();
        }
        Debug.li("IMNotificationManager", "getUserInfoFromMessage end " + userInfo);
        return userInfo;
    }
    
    /**
     * 是否显示消息通知
     */
    public static boolean shouldShowMessageNotification() {
        // Returns true when the top activity name is empty or unknown. It returns false only when
        // that name matches the chat, friends or message screen class.
        String topActivity = BaseActivity.getTopActivityName();
        boolean result = true;
        if (!TextUtils.isEmpty(topActivity)) {
            List<String> activityList = new ArrayList<String>();
            activityList.add(IMChatActivity.class.getName());
            activityList.add(IMMyFriendsActivity.class.getName());
            activityList.add(MessageActivity.class.getName());
            if (activityList.contains(topActivity)) {
                result = false;
            }
        }
        return result;
    }
    
    /**
     * 是否显示好友通知
     */
    public static boolean shouldShowFriendNotification() {
        // Same rule as shouldShowMessageNotification, except that only the friends screen
        // suppresses friend-request notifications.
        String topActivity = BaseActivity.getTopActivityName();
        boolean result = true;
        if (!TextUtils.isEmpty(topActivity)) {
            List<String> activityList = new ArrayList<String>();
            activityList.add(IMMyFriendsActivity.class.getName());
            if (activityList.contains(topActivity)) {
                result = false;
            }
        }
        return result;
    }
}
