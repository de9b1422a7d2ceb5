/*
 * Receives the result of the add-friend chat command and only logs it under the dialog's tag,
 * adding the code and message on failure; progress updates are ignored.
 */
package app.friendinvite;

import com.easemob.EMCallBack;
import com.hk.seldeno.utils.Debug;

class MessageSendCallback implements EMCallBack {
    final AddFriendVerificationDialog dialog;

    MessageSendCallback(AddFriendVerificationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        Debug.li(dialog.getLogTag(), "添加好友透传消息发送成功");
    }

    @Override
    public void onError(int code, String message) {
        Debug.li(dialog.getLogTag(), "添加好友透传消息发送失败,code:" + code + ",msg:" + message);
    }

    @Override
    public void onProgress(int progress, String status) {

    }
}
