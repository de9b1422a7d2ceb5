/*
 * Reports the outcome of sending the deleted-friend command message to the log only. An error is
 * logged with the SDK's code and message, and progress updates are ignored.
 */
package app.chat;

import com.easemob.EMCallBack;
import com.hk.seldeno.utils.Debug;

class SendNoticeCallback implements EMCallBack {

    final FriendInfoFragment fragment;

    SendNoticeCallback(FriendInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        Debug.li(fragment.getLogTag(), "“已删除好友”透传消息发送成功");
    }

    @Override
    public void onError(int error, String errorMsg) {
        Debug.li(fragment.getLogTag(), "“已删除好友”透传消息发送失败,code:" + error + ",msg:" + errorMsg);
    }

    @Override
    public void onProgress(int progress, String status) {

    }
}
