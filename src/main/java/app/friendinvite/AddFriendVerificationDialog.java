/*
 * A dialog for writing a verification note and sending a friend request to one target user.
 * newInstance stores the target in the arguments, and onCreateDialog restores it, builds the
 * window and binds the views. setupDialog then wires the buttons and a delayed keyboard popup. The
 * confirm button calls ApiRequests.addFriend, and on an accepted result SendFriendRequestCallback
 * calls sendInviteMessage to push a chat command to the same user.
 */
package app.friendinvite;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import api.ApiRequests;

import chat.MessageUserInfo;

import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.dialog.BaseDialogFragment;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.utils.ShopUrls;
import com.loopj.android.http.RequestHandle;

/**
 * 验证消息对话框
 */
public class AddFriendVerificationDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Holds the four views found in bindViews. Later steps read them, so bindViews must run first.
     */
    private static class DialogViews {
        TextView titleView;
        EditText editText;
        Button leftButton;
        Button rightButton;
    }

    private DialogViews viewHolder = new DialogViews();

    LoadingDialog progressDialog;
    /**
     * Set through newInstance and kept in the arguments, so it is restored if the system recreates
     * the dialog.
     */
    String targetUsername = "";
    private static final String ARG_TARGET_USERNAME = "targetUsername";
    /**
     * Handle of the latest addFriend call, kept so that a new tap can cancel it.
     */
    private RequestHandle requestHandle;

    public static AddFriendVerificationDialog newInstance(String username) {
        AddFriendVerificationDialog frag = new AddFriendVerificationDialog();
        // The bundle must be set before setTargetUsername, because that method only writes the
        // name into arguments that already exist.
        frag.setArguments(new Bundle());
        frag.setTargetUsername(username);
        return frag;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getArguments() != null && getArguments().containsKey(ARG_TARGET_USERNAME)) {
            targetUsername = getArguments().getString(ARG_TARGET_USERNAME);
        }
        Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        setupDialogContent(dialog);
        applyDialogStyle(dialog);
        return dialog;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // The support DialogFragment calls this after onCreateDialog, so the views bound there are
        // ready for initListeners.
        super.setupDialog(dialog, style);
        initListeners();
    }

    private void setupDialogContent(Dialog dialog) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View v = inflater.inflate(R.layout.im_fragment_dialog_send_add_friend_verification, (ViewGroup) dialog.getWindow().getDecorView(), false);
        dialog.setContentView(v);
        bindViews(v);
    }

    private void bindViews(View root) {
        viewHolder.titleView = (TextView) findView(root, R.id.dialog_title);
        viewHolder.editText = (EditText) findView(root, R.id.edit_text);
        viewHolder.leftButton = (Button) findView(root, R.id.dialog_left_btn);
        viewHolder.rightButton = (Button) findView(root, R.id.dialog_right_btn);
    }

    private void initListeners() {
        progressDialog = new LoadingDialog(getActivity());
        viewHolder.leftButton.setOnClickListener(this);
        viewHolder.rightButton.setOnClickListener(this);
        // Shows the keyboard 300 ms later rather than at once, giving the dialog window time to
        // appear first.
        viewHolder.editText.postDelayed(new ShowKeyboardTask(this), 300);
    }

    private void sendFriendRequest() {
        // The trimmed note is sent as the request's message and also kept as the hint for the
        // later chat command.
        final String extra = viewHolder.editText.getText().toString().trim();
        // Cancels any earlier request still running, so repeated taps leave only the latest one in
        // flight.
        if (requestHandle != null) {
            requestHandle.cancel(true);
        }
        requestHandle = ApiRequests.addFriend(targetUsername, extra, new SendFriendRequestCallback(this, extra));
    }

    /**
     * 好友请求发送成功后，通过环信向被添加的人发消息
     *
     * @param noticeText 好友请求验证消息
     */
    final void sendInviteMessage(String noticeText) {
        // 实例化消息对象
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        // 设置聊天类型为单聊
        message.setChatType(EMMessage.ChatType.Chat);
        // The command carries ShopUrls.imActionAddFriend as its action and the note as the hint
        // attribute. MessageSendCallback only logs whether delivery succeeded.
        CmdMessageBody cmdBody = new CmdMessageBody(ShopUrls.imActionAddFriend);
        // 设置接收者id
        message.setReceipt(targetUsername);
        // 附加发送者信息
        MessageUserInfo.attachUserInfo(message);
        message.setAttribute("hint", noticeText);
        // 把消息体放入到message里
        message.addBody(cmdBody);
        // 开始发送消息
        EMChatManager.getInstance().sendMessage(message, new MessageSendCallback(this));
    }

    /**
     * Mirrors the name into the arguments when they exist, so onCreateDialog can restore it.
     */
    public void setTargetUsername(String targetUsername) {
        this.targetUsername = targetUsername;
        if (getArguments() != null) {
            getArguments().putString(ARG_TARGET_USERNAME, targetUsername);
        }
    }

    void toggleKeyboard(boolean show) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        // Showing the keyboard targets the edit text; hiding it uses the window token of the
        // activity's currently focused view.
        if (show) {
            imm.showSoftInput(viewHolder.editText, 0);
        } else {
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View v) {
        // The left button closes the dialog and the right button sends the request; clicks from
        // other views are ignored.
        switch (v.getId()) {
            case R.id.dialog_left_btn:
                dismiss();
                break;
            case R.id.dialog_right_btn:
                sendFriendRequest();
                break;
        }
    }
}
