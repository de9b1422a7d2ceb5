/*
 * Finishes the delete-friend flow once the server accepts the request: it shows a toast, drops the
 * local chat conversation, notifies the other user with a command message, posts a FriendEvent and
 * closes the screen. As a LoadingCallback it also shows and hides the fragment's progress dialog
 * around the request.
 */
package app.chat;

import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.JsonParser;

import app.im.model.FriendEvent;
import cz.msebera.android.httpclient.Header;
import de.greenrobot.event.EventBus;

class DeleteFriendCallback extends FriendInfoFragment.LoadingCallback {

    final DeleteFriendDialogListener listener;

    DeleteFriendCallback(DeleteFriendDialogListener listener) {
        // The qualified superclass call binds the inner LoadingCallback to this fragment, so the
        // progress dialog it shows and dismisses belongs to that fragment.
        listener.fragment.super();
        this.listener = listener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] rawResponse) {
        super.onSuccess(statusCode, headers, rawResponse);

        SimpleResult1 result = JsonParser.getInstance().parse(rawResponse, SimpleResult1.class);

        if (!checkResult(result, listener.fragment.getActivity())) {
            return;
        }

        CustomToast.makeTextFromRes(listener.fragment.getActivity(), R.string.im_toast_delete_friend_success, Toast.LENGTH_LONG).show();
        listener.fragment.deleteLocalConversation();
        listener.fragment.sendDeleteFriendNotice();
        // MessageListFragment reloads its list when it receives this event.
        EventBus.getDefault().post(new FriendEvent(listener.fragment.friend));
        listener.fragment.getActivity().finish();
    }
}
