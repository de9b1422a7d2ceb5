/*
 * Drives one reward push from login to the reward screen under Robolectric. After a login, a
 * message carrying JSON extras goes through JPushInterface.deliverMessage. The notification is
 * fetched by the returned id from the shadow NotificationManager, and its content intent is fired
 * to start OpenNotificationActivity. The screen's texts are checked against the extras, the sound
 * request is captured by a ShadowMediaPlayer media-info provider, and the share and don't-remind
 * controls are clicked. A final logout makes the share control lead to the login screen.
 */
package com.hk.seldeno.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import shopserver.ShopServer;

/**
 * Logging in makes the account the install's push alias; a push to that alias shows a
 * notification whose tap opens the reward screen with the push's extras: the points and the store,
 * its sound, a share through the share stand-in (after a login when logged out), and "don't remind me",
 * which the stand-in then holds.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationJobTest {

    @Test
    public void openARewardPush() throws Exception {
        JobSteps.logIn();
        Application app = RuntimeEnvironment.getApplication();
        // The amount and store name sit two levels down, under data then message_data. The screen
        // must render "20" and the store name through the two formatted strings asserted below.
        String extras = "{\"data\":{\"message_data\":{\"amount\":\"20\",\"store_name\":\"Riverside Tea House\"}}}";
        int id = JPushInterface.deliverMessage(app, JobSteps.MOBILE, "Seldeno", "You got 20 points", extras,
                OpenNotificationActivity.class.getName());
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(id);
        assertNotNull(notification);
        // the host plays sounds it is told the length of: the reward's sound is the one asked for
        List<Object> sounds = new ArrayList<>();
        // The provider must be installed before the content intent is sent, because the one-source
        // assertion is made right after the reward screen opens. Each source the player asks about
        // is recorded, and MediaInfo(1500, 0) gives it a 1500 ms length with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sounds.add(source);
            return new ShadowMediaPlayer.MediaInfo(1500, 0);
        });
        notification.contentIntent.send();
        // The reward screen is built from the intent that the fired notification started, so the
        // extras reach it only through that intent.
        OpenNotificationActivity reward = JobSteps.open(shadowOf(app).getNextStartedActivity());

        assertEquals(app.getString(R.string.reward_points_num, "20"),
                ((TextView) reward.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(app.getString(R.string.reward_alert, "Riverside Tea House"),
                ((TextView) reward.findViewById(R.id.reward_alert)).getText().toString());
        assertEquals(1, sounds.size());

        reward.findViewById(R.id.show_reward_notification).performClick();
        // Idling the main looper runs the work the share click posted before storeName is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(reward.storeName.isEmpty());
        reward.findViewById(R.id.not_alert).performClick();
        JobSteps.waitFor(() -> !reward.notAlertCheckBox.isClickable());
        assertEquals(app.getString(R.string.no_reward_alert), ((TextView) ((ViewGroup) ShadowToast.getLatestToast()
                .getView()).getChildAt(0)).getText().toString());
        assertEquals(1, ShopServer.get().list("jpush_rebate_off").size());

        // logged out, sharing asks for the login first
        LoginManager.getInstance().logout();
        reward.findViewById(R.id.show_reward_notification).performClick();
        // No new login happens after the logout, so the share click must start LoginActivity from
        // the reward screen instead of sharing.
        assertEquals(LoginActivity.class.getName(), shadowOf(reward).getNextStartedActivity().getComponent().getClassName());
    }
}
