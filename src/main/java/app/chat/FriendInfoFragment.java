/*
 * Shows one user's profile, starting from an IMFriend passed in the arguments under ARG_USER_INFO
 * and then replacing it with the server's copy. The lifecycle order matters: onCreate reads the
 * arguments, onViewCreated binds the views and creates the progress dialog before refreshView
 * first runs, and onActivityCreated starts the profile request whose LoadingCallback needs that
 * dialog. The bottom button either adds or deletes a friend. Deleting goes through a confirm
 * dialog, DeleteFriendDialogListener and DeleteFriendCallback, which calls back into
 * deleteLocalConversation and sendDeleteFriendNotice. Remark-name changes arrive over EventBus and
 * patch the friend in place.
 */
package app.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.hk.seldeno.R;
import com.hk.seldeno.im.entity.IMFriend;
import com.hk.seldeno.im.ui.activity.IMChatActivity;
import com.hk.seldeno.im.ui.activity.IMSetFriendRemarkNameActivity;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.fragment.BaseFragment;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonResponseHandler;
import com.hk.seldeno.utils.ShopUrls;

import api.ApiRequests;
import app.friendinvite.AddFriendVerificationDialog;
import app.im.model.RemarkNameChangedEvent;
import chat.MessageUserInfo;
import de.greenrobot.event.EventBus;

public class FriendInfoFragment extends BaseFragment implements View.OnClickListener {

    public static final String ARG_USER_INFO = "EXTRA_USER_INFO";

    /**
     * Null until readArguments finds the argument. The package's callbacks read it, and
     * FriendInfoCallback replaces it. Every method that reads it checks for null first, except
     * showAddFriendDialog, which onClick guards.
     */
    IMFriend friend;

    /**
     * Created in initButtons; LoadingCallback shows and dismisses it, so no request may start
     * before onViewCreated.
     */
    private LoadingDialog progressDialog;

    private ViewHolder views = new ViewHolder();

    private static class ViewHolder {
        ImageView avatarView;
        TextView nickNameView;
        TextView invitationCodeView;

        TextView sendMsgButton;
        View setRemarkButton;
        TextView deleteFriendButton;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
        // Paired with unregister in onDestroy; without registration the remark-name handler below
        // never fires.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.im_fragment_user_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initButtons();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onViewCreated, so the progress dialog the callback shows already exists.
        loadFriendInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Acts only when the event's loginName matches this friend's member_name. The new remark is
     * written into friend, so refreshView shows it as the nickname.
     */
    public void onEventMainThread(RemarkNameChangedEvent event) {
        Debug.li(getLogTag(), "IMRemarkNameChangedEvent->" + event.loginName + "," + event.remarkName);
        if (friend == null || TextUtils.isEmpty(friend.member_name)) {
            return;
        }

        if (friend.member_name.equals(event.loginName)) {
            friend.note_name = event.remarkName;
            refreshView();
        }
    }

    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        // If the key is absent this yields null, and refreshView then leaves the layout's defaults
        // in place.
        friend = (IMFriend) arguments.getSerializable(ARG_USER_INFO);
    }

    private void initViews() {
        views.avatarView = (ImageView) findView(R.id.avatar);
        views.nickNameView = (TextView) findView(R.id.nick_name);
        views.invitationCodeView = (TextView) findView(R.id.invitation_code);
    }

    private void initButtons() {
        progressDialog = new LoadingDialog(getActivity());
        views.deleteFriendButton = (TextView) findView(R.id.btn_delete_friend);
        views.deleteFriendButton.setOnClickListener(this);
        views.setRemarkButton = findView(R.id.btn_set_remark);
        views.setRemarkButton.setOnClickListener(this);
        views.sendMsgButton = (TextView) findView(R.id.btn_send_msg);
        views.sendMsgButton.setOnClickListener(this);
        // Runs after the view fields are bound, so the buttons already reflect the argument data
        // before the server reply arrives.
        refreshView();
    }

    private void loadFriendInfo() {
        if (friend != null) {
            ApiRequests.getUserInfo(friend.member_id, new FriendInfoCallback(this));
        }
    }

    final void refreshView() {
        // 头像
        if (friend != null) {
            ImageUtils.display(getActivity(), friend.member_avatar, views.avatarView);

            // 昵称
            String nickName = friend.note_name;
            // The nickname falls back from the remark name to the real name, then to an empty
            // string. For example, an empty note_name with a set member_truename shows the real
            // name.
            if (TextUtils.isEmpty(nickName)) {
                nickName = friend.member_truename;
            }
            if (TextUtils.isEmpty(nickName)) {
                nickName = "";
            }
            views.nickNameView.setText(nickName);

            // 性别
            int sexIcon;
            // 0 picks the female icon and 1 the male icon. Any other value passes 0, which means
            // no drawable at the end of the nickname.
            switch (friend.member_sex) {
                case 0:
                    sexIcon = R.drawable.im_female;
                    break;

                case 1:
                    sexIcon = R.drawable.im_male;
                    break;

                default:
                    sexIcon = 0;
                    break;
            }
            views.nickNameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, sexIcon, 0);

            // 邀请码
            String invitationCode = "";
            if (!TextUtils.isEmpty(friend.invitation)) {
                invitationCode = friend.invitation;
            }
            views.invitationCodeView.setText(getString(R.string.im_invitation_code_xx, invitationCode));
            // There are three button states. On one's own profile all three buttons are hidden.
            // For a non-friend the delete button becomes an add-friend button and the other two
            // hide. Otherwise all three show, with the delete label.
            if (friend.member_id == LoginManager.getInstance().getUserId()) {
                views.setRemarkButton.setVisibility(View.GONE);
                views.sendMsgButton.setVisibility(View.GONE);
                views.deleteFriendButton.setVisibility(View.GONE);
            } else if (friend.is_friend == 0) {
                views.deleteFriendButton.setText(R.string.im_title_add_friend);
                views.setRemarkButton.setVisibility(View.GONE);
                views.sendMsgButton.setVisibility(View.GONE);
            } else {
                views.deleteFriendButton.setText(R.string.delete);
                views.setRemarkButton.setVisibility(View.VISIBLE);
                views.sendMsgButton.setVisibility(View.VISIBLE);
            }
        }
    }

    private void openRemarkNameEditor() {
        if (friend != null) {
            Intent intent = new Intent(getActivity(), IMSetFriendRemarkNameActivity.class);
            intent.putExtra("EXTRA_FRIEND_LOGIN_NAME", friend.member_name);
            intent.putExtra("EXTRA_FRIEND_NOTE_NAME", friend.note_name);
            startActivity(intent);
        }
    }

    private void openChat() {
        if (friend != null) {
            Intent intent = new Intent(getActivity(), IMChatActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("EXTRA_USER_ID", friend.member_id);
            intent.putExtra("EXTRA_USER_LOGIN_NAME", friend.member_name);
            intent.putExtra("EXTRA_USER_NICKNAME", friend.member_truename);
            intent.putExtra("EXTRA_USER_AVATAR", friend.member_avatar);
            startActivity(intent);
        }
    }

    private void confirmDeleteFriend() {
        // Only the right-hand button gets a listener, and that listener starts the delete request.
        new CommonDialog.Builder()
                .setShowTitle(true)
                .setTitle(R.string.im_dialog_title_confirm_delete_friend)
                .setMessage(R.string.im_dialog_msg_confirm_delete_friend)
                .setLeftText(R.string.cancel)
                .setRightText(R.string.btn_ok)
                .setRightListener(new DeleteFriendDialogListener(this))
                .create()
                .show(getChildFragmentManager(), "deleteFriend");
    }

    private void showAddFriendDialog() {
        // Precondition: friend is non-null, which onClick checks before calling this.
        AddFriendVerificationDialog.newInstance(friend.member_name).show(getChildFragmentManager(), "addFriend");
    }

    final void deleteLocalConversation() {
        if (friend == null) {
            return;
        }
        // Errors are printed and swallowed, so DeleteFriendCallback still sends the notice, posts
        // the event and finishes.
        try {
            EMChatManager.getInstance().deleteConversation(friend.member_name);
            Debug.li(getLogTag(), String.format("删除与 %s 的环信会话", friend.member_name));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void sendDeleteFriendNotice() {
        if (friend == null) {
            return;
        }

        // The notice is a command message; ChatEventListener on the receiving side matches its
        // action, deletes the conversation and reloads.
        EMMessage emMessage = EMMessage.createSendMessage(EMMessage.Type.CMD);
        emMessage.setChatType(EMMessage.ChatType.Chat);

        CmdMessageBody cmdMessageBody = new CmdMessageBody(ShopUrls.imActionDeletedFriend);
        // The friend's login name is the recipient.
        emMessage.setReceipt(friend.member_name);
        // The receiver reads "username" to know which conversation to delete: the sender's, ours.
        MessageUserInfo.attachUserInfo(emMessage);
        emMessage.addBody(cmdMessageBody);

        // Delivery is only logged; a failed notice does not undo the deletion.
        EMChatManager.getInstance().sendMessage(emMessage, new SendNoticeCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_set_remark:
                openRemarkNameEditor();
                break;

            case R.id.btn_send_msg:
                openChat();
                break;

            case R.id.btn_delete_friend:
                if (friend == null) {
                    return;
                }
                // The same button adds or deletes depending on is_friend, matching the label
                // refreshView gave it.
                if (friend.is_friend == 0) {
                    showAddFriendDialog();
                } else {
                    confirmDeleteFriend();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Base for this fragment's request callbacks: it shows the progress dialog when a request
     * starts and dismisses it on finish or cancel. As an inner class it needs an enclosing
     * instance, which the subclasses supply with a qualified super() call.
     */
    class LoadingCallback extends JsonResponseHandler {
        @Override
        public void onStart() {
            super.onStart();
            progressDialog.show();
        }

        @Override
        public void onFinish() {
            super.onFinish();
            progressDialog.dismiss();
        }

        @Override
        public void onCancel() {
            super.onCancel();
            progressDialog.dismiss();
        }
    }
}
