/*
 * Shows contact-match results in a RecyclerView as one flat list: the entries of y as friend rows,
 * then, only when n is non-empty, one title row followed by the entries of n as invite rows.
 * getItemCount and getItemViewType derive the same layout from the current data, and
 * onBindViewHolder uses it to map a position back into y or n. The adapter itself listens on every
 * row button and forwards each click to the add-friend or invite listener, with the row's IMFriend
 * stored on the button under R.id.data. setContactMatchData replaces the data and refreshes all
 * rows; the name map and listeners are read only when rows are bound or clicked.
 */
package app.im.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.im.entity.IMContactMatchResult;
import com.hk.seldeno.im.entity.IMFriend;
import com.hk.seldeno.utils.ImageUtils;

import java.util.Map;

/**
 * 通信录匹配结果Adapter
 */
public class ContactMatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Row types returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int TYPE_FRIEND = 0;
    private static final int TYPE_INVITE = 1;
    private static final int TYPE_TITLE = 2;

    /**
     * Null until setContactMatchData is called; while null, getItemCount is zero and no rows
     * exist.
     */
    private IMContactMatchResult.DataEntity contactMatchData = null;
    /**
     * Keyed by member_name and used only on invite rows; may stay null, in which case rows show
     * member_name alone.
     */
    private Map<String, String> nameMap = null;

    /**
     * Read in onClick at click time, so it can be set before or after rows are created.
     */
    private View.OnClickListener addFriendListener;
    private View.OnClickListener inviteListener;

    /**
     * Must agree with getItemCount. The title row exists only when n is non-empty; -1 is never
     * returned for a counted position, since onCreateViewHolder returns null for that type.
     */
    @Override
    public int getItemViewType(int position) {
        if (contactMatchData != null) {
            // A null y counts as zero, so with no friends the title lands at position 0.
            int friendCount = contactMatchData.y != null ? contactMatchData.y.size() : 0;
            if (position < friendCount) {
                return TYPE_FRIEND;
            }
            int inviteCount = contactMatchData.n != null ? contactMatchData.n.size() : 0;
            if (inviteCount > 0) {
                // Example with 3 in y and 2 in n: positions 0 to 2 are friends, 3 is the title, 4
                // and 5 are invites, matching a count of 6.
                if (position == friendCount) {
                    return TYPE_TITLE;
                }
                return TYPE_INVITE;
            }
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_FRIEND:
                FriendHolder friendHolder = new FriendHolder(inflater.inflate(R.layout.im_item_contact_y, parent, false));
                // The adapter, not the holder, is the listener, so onClick looks up the current
                // addFriendListener on every click.
                friendHolder.addFriendButton.setOnClickListener(this);
                viewHolder = friendHolder;
                break;
            case TYPE_INVITE:
                InviteHolder inviteHolder = new InviteHolder(inflater.inflate(R.layout.im_item_contact_n, parent, false));
                inviteHolder.inviteButton.setOnClickListener(this);
                viewHolder = inviteHolder;
                break;

            case TYPE_TITLE:
                viewHolder = new TitleHolder2(inflater.inflate(R.layout.im_item_contact_title, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final Context context = viewHolder.itemView.getContext();
        switch (getItemViewType(position)) {
            case TYPE_FRIEND:
                FriendHolder friendHolder = (FriendHolder) viewHolder;
                // TYPE_FRIEND is only returned for positions below the size of y, so the position
                // indexes y directly.
                IMFriend imFriend = contactMatchData.y.get(position);
                // onClick passes this button on, and the listener reads the friend back from this
                // tag.
                friendHolder.addFriendButton.setTag(R.id.data, imFriend);

                ImageUtils.load(context, imFriend.member_avatar, friendHolder.avatarView);
                friendHolder.nickNameView.setText(imFriend.member_truename);

                // A state of 0 or 1 sets showAddButton, which below hides the add button and shows
                // the state text; any other state leaves the text empty and the button visible.
                boolean showAddButton = false;
                String stateText = "";
                switch (imFriend.state) {
                    case 0:
                        // An is_apply of 1 picks the request-sent prompt; any other value picks
                        // the waiting prompt.
                        stateText = context.getString(imFriend.is_apply == 1 ? R.string.im_prompt_has_send_add_friend_request : R.string.im_prompt_wait_to_be_agree);
                        showAddButton = true;
                        break;

                    case 1:
                        showAddButton = true;
                        stateText = context.getString(R.string.im_prompt_already_be_friend);
                        break;
                }

                friendHolder.stateView.setText(stateText);
                friendHolder.addFriendButton.setVisibility(showAddButton ? View.GONE : View.VISIBLE);
                friendHolder.stateView.setVisibility(!showAddButton ? View.GONE : View.VISIBLE);
                break;

            case TYPE_INVITE:
                InviteHolder inviteHolder = (InviteHolder) viewHolder;
                // Skip the friend rows and the one title row: with 3 in y, position 4 maps to
                // index 4 - 3 - 1 = 0 of n.
                int startIndex = contactMatchData.y != null ? contactMatchData.y.size() : 0;
                IMFriend item = contactMatchData.n.get(position - startIndex - 1);
                inviteHolder.inviteButton.setTag(R.id.data, item);

                String storedName = null;
                if (nameMap != null) {
                    // A missing or empty stored name falls back to member_name alone; otherwise
                    // the row reads like "Ann (abc)" for stored name Ann and member_name abc.
                    storedName = nameMap.get(item.member_name);
                }
                String desplayName = TextUtils.isEmpty(storedName) ? item.member_name : storedName + " (" + item.member_name + ")";
                inviteHolder.nickNameView.setText(desplayName);
                break;

            case TYPE_TITLE:
                // The title row's content comes from its layout; nothing is bound here.
                break;
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (contactMatchData != null) {
            if (contactMatchData.y != null) {
                count += contactMatchData.y.size();
            }
            if (contactMatchData.n != null && contactMatchData.n.size() > 0) {
                // The extra 1 is the title row, counted only when n is non-empty.
                count += contactMatchData.n.size() + 1;
            }
        }
        return count;
    }

    @Override
    public void onClick(View v) {
        // Routes by the clicked view's id; a click whose listener is unset is dropped.
        switch (v.getId()) {
            case R.id.btn_add_friend:
                if (addFriendListener != null) {
                    addFriendListener.onClick(v);
                }
                break;

            case R.id.btn_invite:
                if (inviteListener != null) {
                    inviteListener.onClick(v);
                }
                break;
        }
    }

    /**
     * Caches the friend row's subviews, looked up once per inflated row.
     */
    private static class FriendHolder extends RecyclerView.ViewHolder {
        ImageView avatarView;
        TextView nickNameView;
        TextView stateView;
        View addFriendButton;

        public FriendHolder(View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(R.id.avatar);
            nickNameView = (TextView) itemView.findViewById(R.id.nick_name);
            stateView = (TextView) itemView.findViewById(R.id.state);
            addFriendButton = itemView.findViewById(R.id.btn_add_friend);
        }
    }

    private static class InviteHolder extends RecyclerView.ViewHolder {
        TextView nickNameView;
        View inviteButton;

        public InviteHolder(View itemView) {
            super(itemView);
            nickNameView = (TextView) itemView.findViewById(R.id.nick_name);
            inviteButton = itemView.findViewById(R.id.btn_invite);
        }
    }

    private static class TitleHolder2 extends RecyclerView.ViewHolder {
        TextView titleView;

        public TitleHolder2(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.title);
        }
    }

    /**
     * No refresh is triggered, so the map affects only invite rows bound after this call.
     */
    public void setNameMap(Map<String, String> nameMap) {
        this.nameMap = nameMap;
    }

    public void setAddFriendListener(View.OnClickListener addFriendListener) {
        this.addFriendListener = addFriendListener;
    }

    public void setInviteListener(View.OnClickListener inviteListener) {
        this.inviteListener = inviteListener;
    }

    /**
     * Replaces the whole data object and rebinds every row; passing null empties the list.
     */
    public void setContactMatchData(IMContactMatchResult.DataEntity contactMatchData) {
        this.contactMatchData = contactMatchData;
        notifyDataSetChanged();
    }
}
