/*
 * Response handler for a nickname change request. When the server result passes checkResult, it
 * shows a success toast, stores the new nickname locally, returns RESULT_OK to the caller, and
 * closes the screen.
 */
package com.hk.seldeno.ui.activity;

import android.app.Activity;
import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class ModifyNickNameResponseHandler extends JsonResponseHandler {
    final ModifyNickNameActivity activity;
    final String newNickname;

    ModifyNickNameResponseHandler(ModifyNickNameActivity activity, String newNickname) {
        this.activity = activity;
        this.newNickname = newNickname;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The base class handling runs before the body is parsed.
        super.onSuccess(statusCode, headers, responseBody);
        SimpleResult1 result = JsonParser.getInstance().parse(responseBody, SimpleResult1.class);
        // If checkResult rejects the result, nothing below runs. The activity stays open and the
        // local nickname keeps its old value.
        if (checkResult(result, activity)) {
            CustomToast.makeText(activity, activity.getString(R.string.update_nickname_success), Toast.LENGTH_LONG).show();
            //更新用户个人信息-本地nickname
            com.hk.seldeno.login.LoginManager.getInstance().setNickname(newNickname);
            // The local nickname is updated before the result is set. This means the caller
            // receives RESULT_OK only after the stored value has changed.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
