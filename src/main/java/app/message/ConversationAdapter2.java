/*
 * Backs a swipeable list that mixes chat conversations (EMConversation) with friend-request
 * entries (IMFriendRequestResult.DataEntity) in one backing list. generateView inflates a single
 * row layout and wires the click listeners once. fillValues then picks a binder by the item's
 * runtime type, and each binder stores the row's position and item as view tags. onClick reads
 * those tags back to route taps to listeners set from outside, or to open a user profile. Items
 * arrive through the ListDataSource methods, each of which refreshes the list.
 */
package app.message;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.LocationMessageBody;
import com.easemob.chat.TextMessageBody;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.UserInfo;
import com.hk.seldeno.im.entity.IMFriend;
import com.hk.seldeno.im.entity.IMFriendRequestResult;
import com.hk.seldeno.im.ui.activity.IMUserInfoActivity;
import com.hk.seldeno.ui.views.PostTimeTextView;
import com.hk.seldeno.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import chat.EmotionManager;
import listdata.ListDataSource;
import userdb.UserInfoCache;

/**
 * Both item kinds share one layout and one holder; the view type only decides which binder fills
 * the row and which click listener a row tap reaches.
 */
public class ConversationAdapter2 extends BaseSwipeAdapter implements View.OnClickListener, ListDataSource<Object> {
    private static final int VIEW_TYPE_CONVERSATION = 0;
    private static final int VIEW_TYPE_FRIEND_REQUEST = 1;

    private View.OnClickListener deleteClickListener;
    private View.OnClickListener conversationClickListener;
    private View.OnClickListener friendRequestClickListener;

    /**
     * Must hold only EMConversation or IMFriendRequestResult.DataEntity objects. Any other type is
     * classed as a friend request and then fails the cast in bindFriendRequest.
     */
    private List<Object> items2 = new ArrayList<>();

    /**
     * Builds the one-line preview for a message. A text message yields its own body, the other
     * handled types yield a localized label, and a location appends its address to the label.
     * Types not listed in the switch leave the result as an empty string.
     */
    public static String getMessageSummary(Context context, EMMessage message) {
        String str = "";
        switch (message.getType()) {
            case TXT: {
                TextMessageBody txtBody = (TextMessageBody) message.getBody();
                str = txtBody.getMessage();
                break;
            }
            case VOICE: {
                str = context.getString(R.string.im_msg_type_voice);
                break;
            }
            case IMAGE: {
                str = context.getString(R.string.im_msg_type_image);
                break;
            }
            case VIDEO: {
                str = context.getString(R.string.im_msg_type_video);
                break;
            }
            case FILE: {
                str = context.getString(R.string.im_msg_type_file);
                break;
            }
            case LOCATION: {
                str = context.getString(R.string.im_msg_type_location);
                LocationMessageBody locBody = (LocationMessageBody) message.getBody();
                // The address is concatenated directly after the label; no separator is added
                // here.
                str += locBody.getAddress();
                break;
            }
        }
        return str;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        if (item instanceof EMConversation) {
            return VIEW_TYPE_CONVERSATION;
        }
        return VIEW_TYPE_FRIEND_REQUEST;
    }

    @Override
    public int getCount() {
        return items2.size();
    }

    @Override
    public Object getItem(int position) {
        return items2.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions, so an item's id changes when an earlier item is removed.
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe_layout;
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        Context context = parent.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.im_item_conversation, parent, false);
        ConversationHolder vh = new ConversationHolder();
        vh.swipeLayout = (SwipeLayout) v.findViewById(R.id.swipe_layout);
        vh.bottomLine = v.findViewById(R.id.bottom_line);
        vh.bottomLayout = v.findViewById(R.id.bottom_layout);
        vh.surfaceLayout = v.findViewById(R.id.surface_layout);
        vh.deleteButton = v.findViewById(R.id.btn_delete);
        vh.contentView = (TextView) v.findViewById(R.id.item_comment_content);
        vh.timeView = (PostTimeTextView) v.findViewById(R.id.item_comment_time);
        vh.badgeView = (TextView) v.findViewById(R.id.badge);
        vh.nameView = (TextView) v.findViewById(R.id.item_user_name);
        vh.avatarView = (ImageView) v.findViewById(R.id.item_user_avatar);
        // The avatar, delete button and surface all route to this adapter's onClick, which tells
        // them apart by view id.
        vh.avatarView.setOnClickListener(this);
        v.setTag(vh);
        vh.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, vh.bottomLayout);
        vh.deleteButton.setOnClickListener(this);
        vh.surfaceLayout.setOnClickListener(this);
        return v;
    }

    @Override
    public void fillValues(int position, View view) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_CONVERSATION:
                bindConversation(position, view);
                break;

            case VIEW_TYPE_FRIEND_REQUEST:
                bindFriendRequest(position, view);
                break;
        }
    }

    private void bindConversation(int position, View view) {
        EMConversation conversation = (EMConversation) getItem(position);
        ConversationHolder holder = (ConversationHolder) view.getTag();
        Context context = view.getContext();

        UserInfo userInfo = UserInfoCache.getInstance().findByUsername(conversation.getUserName());
        // The tags let onClick and the delete listener recover this row's position and
        // conversation from the clicked view. Swipe is re-enabled because a recycled row may have
        // been a friend request, which turns swipe off.
        padding:
        {
            holder.deleteButton.setTag(R.id.data, conversation);
            holder.deleteButton.setTag(R.id.position, position);

            holder.surfaceLayout.setTag(R.id.position, position);
            holder.surfaceLayout.setTag(R.id.data, conversation);
            holder.swipeLayout.setSwipeEnabled(true);
        }
        avatar:
        {
            // Counts above 99 collapse to "...". For example, 150 unread shows "...", 7 shows "7",
            // and 0 hides the badge.
            String badge = String.valueOf(conversation.getUnreadMsgCount());
            if (conversation.getUnreadMsgCount() > 99) {
                badge = "...";
            }

            holder.badgeView.setText(badge);
            holder.badgeView.setVisibility(conversation.getUnreadMsgCount() == 0 ? View.GONE : View.VISIBLE);
            // Passes a null avatar URL when the user is not cached, with default_avatar as the
            // placeholder.
            ImageUtils.loadImage(view.getContext(), userInfo != null ? userInfo.avatar : null, holder.avatarView,
                    R.drawable.default_avatar);
            // The avatar's tag holds the cached UserInfo, which may be null; onClick opens a
            // profile only when it is non-null.
            holder.avatarView.setTag(R.id.data, userInfo);
        }

        // When no user info is cached, the conversation's user name is shown, so a recycled row
        // does not keep the previous row's name.
        if (userInfo != null) {
            // A non-empty note name takes precedence over the nickname.
            String name = !TextUtils.isEmpty(userInfo.noteName) ? userInfo.noteName : userInfo.nickname;
            holder.nameView.setText(name);
        } else {
            holder.nameView.setText(conversation.getUserName());
        }
        // A conversation with no messages has no last message, so the time and preview are cleared
        // instead.
        if (conversation.getMsgCount() != 0) {
            EMMessage lastMessage = conversation.getLastMessage();
            holder.timeView.setTime(lastMessage.getMsgTime());
            // The summary text is turned into a Spannable by EmotionManager before it is shown.
            Spannable spannable = EmotionManager.getInstance(context).buildSpannable(context,
                    getMessageSummary(view.getContext(), lastMessage));
            holder.contentView.setText(spannable);
        } else {
            holder.timeView.setTime(0l);
            holder.contentView.setText("");
        }
    }

    private void bindFriendRequest(int position, View view) {
        // Friend-request rows use the same layout but show a fixed title and a formatted request
        // line instead of chat data.
        IMFriendRequestResult.DataEntity request = (IMFriendRequestResult.DataEntity) getItem(position);
        ConversationHolder holder = (ConversationHolder) view.getTag();
        UserInfo userInfo = UserInfoCache.getInstance().findByUserId(request.member_id);

        // Swipe is disabled on these rows, and the delete button's tags are not set here.
        holder.swipeLayout.setSwipeEnabled(false);
        holder.surfaceLayout.setTag(R.id.position, position);
        holder.surfaceLayout.setTag(R.id.data, request);

        Resources resources = view.getResources();
        // The badge is hidden when to_view is non-zero and shows a fixed "1" when it is zero.
        boolean newRequest = request.to_view != 0;

        holder.badgeView.setVisibility(newRequest ? View.GONE : View.VISIBLE);
        holder.badgeView.setText("1");

        ImageUtils.loadImage(view.getContext(), userInfo != null ? userInfo.avatar : null, holder.avatarView,
                R.drawable.default_avatar);
        holder.avatarView.setTag(R.id.data, userInfo);

        holder.nameView.setText(R.string.im_title_new_friend);
        holder.contentView.setText(resources
                        .getString(R.string.im_xx_request_add_friend, request.member_truename)
        );
        // create_time is multiplied by 1000L to match the millisecond scale passed from
        // getMsgTime, and the long arithmetic keeps the product from overflowing an int.
        holder.timeView.setTime(request.create_time * 1000L);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_delete:
                if (deleteClickListener != null) {
                    deleteClickListener.onClick(view);
                }
                break;

            case R.id.surface_layout:
                // The position comes from the tag set at bind time, and the item at that position
                // decides which listener is called.
                int position = ((Integer) view.getTag(R.id.position)).intValue();
                int type = getItemViewType(position);
                switch (type) {
                    case VIEW_TYPE_CONVERSATION:
                        if (conversationClickListener != null)
                            conversationClickListener.onClick(view);
                        break;

                    case VIEW_TYPE_FRIEND_REQUEST:
                        if (friendRequestClickListener != null)
                            friendRequestClickListener.onClick(view);
                        break;
                }
                break;

            case R.id.item_user_avatar:
                UserInfo userInfo = (UserInfo) view.getTag(R.id.data);
                if (userInfo != null) {
                    openUserInfo(view.getContext(), userInfo.userId, userInfo.avatar, userInfo.nickname);
                }
                break;
        }
    }

    /**
     * Wraps the user fields in an IMFriend and passes it to IMUserInfoActivity under the
     * EXTRA_USER_INFO key.
     */
    private void openUserInfo(Context context, int userId, String avatar, String name) {
        Intent intent = new Intent(context, IMUserInfoActivity.class);
        IMFriend data = new IMFriend();
        data.member_id = userId;
        data.member_avatar = avatar;
        data.member_name = name;
        intent.putExtra("EXTRA_USER_INFO", data);
        context.startActivity(intent);
    }

    @Override
    public void addItems(List<Object> items) {
        // A null or empty list is ignored and triggers no refresh.
        if (items != null && !items.isEmpty()) {
            items2.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public void clearItems() {
        items2.clear();
        notifyDataSetChanged();
    }

    @Override
    public List<Object> getItems() {
        return items2;
    }

    public void removeItem(int position) {
        // The row's swipe is closed before the item is removed. An out-of-range position throws
        // from ArrayList.remove.
        closeItem(position);
        items2.remove(position);
        notifyDataSetChanged();
    }

    public void setConversationClickListener(View.OnClickListener conversationClickListener) {
        this.conversationClickListener = conversationClickListener;
    }

    public void setFriendRequestClickListener(View.OnClickListener friendRequestClickListener) {
        this.friendRequestClickListener = friendRequestClickListener;
    }

    public void setDeleteClickListener(View.OnClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    /**
     * Stored as the row view's tag in generateView and read back by both binders and onClick.
     */
    private static class ConversationHolder {
        public SwipeLayout swipeLayout;
        public View bottomLine;
        public View bottomLayout;
        public View surfaceLayout;
        public View deleteButton;
        public TextView nameView;
        public PostTimeTextView timeView;
        public TextView contentView;
        public TextView badgeView;
        public ImageView avatarView;
    }
}
