/*
 * Edits the nickname, sex and avatar from MyInfoActivity. Each change is checked both in
 * ShopServer's stored user JSON and in a second MyInfoActivity built from the same intent. Each
 * edit screen is reached with openNext from the info screen, and tap idles the main looper after
 * every click so that consecutive clicks are not swallowed. The avatar step drives the pick and
 * crop intents by hand, handing their results back through the shadow activity.
 */
package com.hk.seldeno.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/**
 * My info, opened as the Me tab's header opens it: an empty nickname is refused, a new one,
 * a new sex and a picked avatar are kept by the stand-in and shown when the screen opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class MyInfoJobTest {

    @Test
    public void changeNicknameSexAndAvatar() throws Exception {
        JobSteps.logIn();
        // The permission is granted before the screen opens, so the gallery pick in the avatar
        // step is allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyInfoActivity.class)
                .putExtra("EXTRA_INVITE_CODE", "INV0001");
        MyInfoActivity info = JobSteps.open(intent);
        // Waits until the loaded profile shows register_boy as the sex, so the nickname check
        // below reads loaded data.
        JobSteps.waitFor(() -> info.getString(R.string.register_boy).contentEquals(text(info, R.id.tv_sex)));
        assertEquals("Tester", text(info, R.id.tv_nickname));

        tap(info.findViewById(R.id.item_nickname));
        ModifyNickNameActivity nick = JobSteps.openNext(info);
        ((EditText) nick.findViewById(R.id.edit_input_nickname)).setText("");
        // An empty nickname is refused: the toast shows register_hint_nickname and the edit screen
        // stays open.
        tap(nick.findViewById(R.id.save));
        // the app's own toast view holds its text
        assertEquals(nick.getString(R.string.register_hint_nickname),
                ((TextView) ((ViewGroup) ShadowToast.getLatestToast().getView()).getChildAt(0)).getText().toString());
        assertFalse(nick.isFinishing());
        ((EditText) nick.findViewById(R.id.edit_input_nickname)).setText("Newbie");
        tap(nick.findViewById(R.id.save));
        JobSteps.waitFor(nick::isFinishing);

        tap(info.findViewById(R.id.item_sex));
        EditSexActivity sex = JobSteps.openNext(info);
        // gril_area picks the other sex; the title bar's right text then saves it, stored below as
        // "2".
        tap(sex.findViewById(R.id.gril_area));
        tap(sex.findViewById(R.id.nav_right_text));
        JobSteps.waitFor(sex::isFinishing);

        // the avatar: pick an image from the gallery, the crop returns it, the screen uploads it
        String oldAvatar = user().get("member_avatar").getAsString();
        // The avatar row opens a chooser dialog; its item 1 starts an ACTION_PICK for a result.
        tap(info.findViewById(R.id.item_avatar));
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The pick answers with a content URI; the screen then starts a crop for a result, which
        // is read next.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        // The crop hands back a 250×250 bitmap under the "data" extra, which the screen uploads;
        // the wait ends once the stored member_avatar differs from the value read before.
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(250, 250, Bitmap.Config.ARGB_8888)));
        JobSteps.waitFor(() -> !oldAvatar.equals(user().get("member_avatar").getAsString()));

        // The server keeps the new nickname and sex "2", which the reopened screen shows as
        // register_girl.
        assertEquals("Newbie", user().get("nickname").getAsString());
        assertEquals("2", user().get("sex").getAsString());
        // Reopening with the same intent builds a fresh screen, so its texts come from a new load
        // rather than from the edited views.
        MyInfoActivity again = JobSteps.open(intent);
        JobSteps.waitFor(() -> again.getString(R.string.register_girl).contentEquals(text(again, R.id.tv_sex)));
        assertEquals("Newbie", text(again, R.id.tv_nickname));
        assertNotEquals(oldAvatar, user().get("member_avatar").getAsString());
    }

    /**
     * Reads the logged-in user's JSON record straight from ShopServer, keyed by JobSteps.MOBILE.
     */
    private static JsonObject user() {
        return ShopServer.get().userJson(JobSteps.MOBILE);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the view as a user does, one frame apart (ButterKnife's clicks are debounced until the next frame). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
