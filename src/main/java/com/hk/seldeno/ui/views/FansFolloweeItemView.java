/*
 * Renders one row of a fans/followees list, with avatar, name with a gender icon, a follow-state
 * button and a chat button, and runs the follow flow from that row. setFollowee binds a
 * FansFollowee and points both buttons at one shared click listener, with the row's data stored in
 * each button's tag. Following goes through followOrUnfollow2, which checks login, self-follow,
 * network and an in-flight flag, then either sends the request at once or first asks for
 * confirmation in a dialog. While attached, the view listens on the default EventBus, so a
 * FollowEvent for the same member id repaints this row's button.
 */
package com.hk.seldeno.ui.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.im.ui.activity.IMChatActivity;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.sns.entity.FansFollowee;
import com.hk.seldeno.ui.activity.LoginActivity;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;

import api.ApiRequests;
import api.PushController;
import app.event.FollowEvent;
import de.greenrobot.event.EventBus;

public class FansFolloweeItemView extends FrameLayout {

    /**
     * Created once per view and filled by bindViews right after inflation, so its fields are
     * non-null in every later method.
     */
    private ViewHolder holder = new ViewHolder();

    /**
     * Null until setFollowee gets a non-null item; updateFollowButton writes the newest follow
     * state back into it.
     */
    FansFollowee followee = null;
    //是否正在关注某人的请求
    boolean followPending = false;
    /**
     * One listener for both the follow and the chat button, constructed with a reference to this
     * view.
     */
    private OnClickListener clickListener = new FollowButtonClickListener(this);

    public FansFolloweeItemView(Context context) {
        super(context);
        initView();
    }

    public FansFolloweeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FansFolloweeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering only while attached keeps removed rows from receiving events; it pairs with
        // the unregister on detach, since EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        PushController.getInstance().removeCache(this.getClass().getName(), true);
    }

    /**
     * EventBus calls this on the main thread for every posted FollowEvent; only a row whose
     * member_id equals e.userId updates, and the null check keeps updateFollowButton away from a
     * row with no data.
     */
    public void onEventMainThread(FollowEvent e) {
        if (followee != null) {
            if (followee.member_id == e.userId) {
                updateFollowButton(e.followState);
            }
        }
    }

    private void initView() {
        inflate(getContext(), R.layout.item_fans_followee, this);
        bindViews();
    }

    private void bindViews() {
        holder.userName = (TextView) findViewById(R.id.user_name);
        holder.avatar = (ImageView) findViewById(R.id.user_avatar);
        holder.followButton = (ImageView) findViewById(R.id.btn_follow);
        holder.chatButton = (ImageView) findViewById(R.id.btn_chat);
        holder.bottomLine = findViewById(R.id.bottom_line);
    }

    /**
     * Passing null only logs and clears followee, leaving the previously shown avatar, name and
     * listeners on screen.
     */
    public void setFollowee(FansFollowee data) {
        followee = data;
        if (followee == null) {
            Debug.i(getLogTag(), "fans is null");
        } else {
            ImageUtils.loadImage(getContext(), data.member_avatar, holder.avatar, R.drawable.default_avatar);
            holder.userName.setText(data.member_name);
            // An empty value and the literal string "null" both mean no gender, so the name's
            // right-hand drawable is cleared.
            if (TextUtils.isEmpty(data.member_sex) || data.member_sex.equals("null")) {
                holder.userName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                //1女 其他男
                if (data.member_sex.equals("1"))
                    holder.userName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.user_female, 0);
                else
                    holder.userName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.user_male, 0);
            }

            //是否已关注
            updateFollowButton(data.friend_followstate);

            // Each button carries the item under R.id.data, so the shared listener has the row's
            // data at hand.
            holder.followButton.setTag(R.id.data, data);
            holder.followButton.setOnClickListener(clickListener);

            holder.chatButton.setTag(R.id.data, data);
            holder.chatButton.setOnClickListener(clickListener);
        }
    }

    /**
     * Starts the chat screen for this row's member with its id, login name, nickname and avatar as
     * extras, plus EXTRA_ENTER_FROM_FIND set to true; followee must be set.
     */
    final void openChat() {
        Intent intent = new Intent(getContext(), IMChatActivity.class);
        // NEW_TASK lets startActivity succeed even when the view's context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("EXTRA_USER_ID", followee.member_id);
        intent.putExtra("EXTRA_USER_LOGIN_NAME", followee.username);
        intent.putExtra("EXTRA_USER_NICKNAME", followee.member_name);
        intent.putExtra("EXTRA_USER_AVATAR", followee.member_avatar);
        intent.putExtra("EXTRA_ENTER_FROM_FIND", true);
        getContext().startActivity(intent);
    }

    final void openLogin() {
        Intent intent = new Intent(getContext(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    /**
     * Checks run in this order: missing data, not logged in (opens login instead), own account, no
     * network (shows a toast), request already in flight; any of them stops the flow before a
     * request is sent.
     */
    final void followOrUnfollow2() {
        if (followee == null) {
            Debug.i(getLogTag(), "fans is null, abort followOrUnfollow()");
            return;
        }

        if (!LoginManager.getInstance().isLoggedIn()) {
            //未登录则去登录
            openLogin();
        } else if (followee != null) {
            // Comparing member ids stops a user from following themselves.
            if (followee.member_id == LoginManager.getInstance().getUserId()) {
                Debug.i(getLogTag(), "不能关注自己");
                return;
            }

            if (!ImageUtils.isNetworkAvailable(getContext())) {
                CustomToast.makeTextFromRes(getContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                return;
            }

            //正在处理请求
            if (followPending) {
                Debug.i(getLogTag(), "正在处理点赞或取消点赞的请求，本次操作放弃");
                return;
            }

            //已关注时先确认是否取消关注
            if (followee.friend_followstate == 0 || !(getContext() instanceof FragmentActivity)) {
                // Taken for state 0, and also whenever the context cannot host a DialogFragment,
                // so in that case an already-followed member gets the request with no
                // confirmation.
                follow();
            } else {
                FragmentActivity activity = (FragmentActivity) getContext();
                String content = getResources().getString(R.string.post_msg_confirm_to_unfollow);
                ConfirmDialogFragment dialog = new ConfirmDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("KEY_CONTENT_RES_STR", content);
                bundle.putBoolean("showtitle", false);
                dialog.setArguments(bundle);
                // FansDialogCallback is given this view and the dialog; on this branch this method
                // itself sends no request.
                dialog.setCallback(new FansDialogCallback(this, dialog));
                dialog.show(activity.getSupportFragmentManager(), dialog.getDialogTag());
            }
        }
    }

    final void follow() {
        // Set before the request goes out, so further taps are dropped by the check in
        // followOrUnfollow2 while it is true; FollowResponseHandler2 receives this view.
        followPending = true;
        ApiRequests.followMember(followee.member_id, new FollowResponseHandler2(this));
    }

    //根据关注状态更新关注按钮
    final void updateFollowButton(int followState) {
        Debug.i("updateFollowButtonUi() -> followState:" + followState);
        // Storing the state first means the next tap chooses between follow and the unfollow
        // confirmation from the newest value; followee must not be null here.
        followee.friend_followstate = followState;
        // State 1 shows the followed icon, 2 the followed-each-other icon, and any other value,
        // such as 0, the unfollowed icon.
        switch (followState) {
            case 1:
                holder.followButton.setImageResource(R.drawable.circle_btn_followed);
                break;

            case 2:
                holder.followButton.setImageResource(R.drawable.circle_btn_followed_each_other);
                break;

            default:
                holder.followButton.setImageResource(R.drawable.circle_btn_unfollowed);
                break;
        }
    }

    /**
     * The cast requires the divider's parent to use margin-aware layout params; the new margin
     * shows after the next layout pass.
     */
    public void setBottomLineLeftMargin(int marginLeft) {
        ((ViewGroup.MarginLayoutParams) holder.bottomLine.getLayoutParams()).leftMargin = marginLeft;
    }

    /**
     * Height is in pixels and, like the margin, shows after the next layout pass.
     */
    public void setBottomLineHeight(int heightPx) {
        holder.bottomLine.getLayoutParams().height = heightPx;
    }

    public static class ViewHolder {
        public ImageView avatar;
        public TextView userName;
        public ImageView followButton;
        public ImageView chatButton;
        public View bottomLine;
    }

    /**
     * Uses the runtime class, so subclasses log under their own name.
     */
    public String getLogTag() {
        return getClass().getSimpleName();
    }
}
