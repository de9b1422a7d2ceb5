/*
 * Handles the addFriend HTTP response for the verification dialog and shows its progress dialog
 * while the request runs. If the parsed SimpleResult1 passes checkResult, it sends the chat
 * command with the stored hint and posts a LabelEvent so the match list re-queries. It then shows
 * a success toast and closes both dialogs.
 */
package app.friendinvite;

import android.widget.Toast;

import app.im.model.LabelEvent;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

class SendFriendRequestCallback extends JsonResponseHandler {
    final AddFriendVerificationDialog dialog;
    final String hint;

    SendFriendRequestCallback(AddFriendVerificationDialog dialog, String hint) {
        this.dialog = dialog;
        this.hint = hint;
    }

    @Override
    public void onStart() {
        super.onStart();
        dialog.progressDialog.show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        super.onSuccess(statusCode, headers, responseBody);
        SimpleResult1 result = JsonParser.getInstance().fromJson(responseBody, SimpleResult1.class);
        if (checkResult(result, dialog.getActivity())) {
            dialog.sendInviteMessage(hint);
            EventBus.getDefault().post(new LabelEvent(dialog.targetUsername));
            CustomToast.makeTextFromRes(dialog.getActivity(), R.string.im_toast_send_success, Toast.LENGTH_LONG).show();
            dialog.progressDialog.dismiss();
            dialog.dismiss();
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // onComplete and onFailure also dismiss the progress dialog, covering the paths where
        // onSuccess does not close it.
        dialog.progressDialog.dismiss();
    }

    @Override
    public void onFailure() {
        super.onFailure();
        dialog.progressDialog.dismiss();
    }
}
