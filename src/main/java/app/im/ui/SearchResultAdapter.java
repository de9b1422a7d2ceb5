/*
 * Shows search results in a ListView that mixes user rows (IMFriend items) and title rows (any
 * other item, shown through toString) in the order added. The first occurrence of the keyword in
 * each user's name and code line is colored. Simple mode makes whole rows tappable to open the
 * user's profile and hides the add-friend button and state; otherwise rows show friend state and,
 * from phoneStartIndex on, a phone line in place of the invitation code. The keyword, mode and
 * phone index are read at bind time; their setters do not refresh, while addItems and clear do.
 */
package app.im.ui;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.im.entity.IMFriend;
import com.hk.seldeno.im.ui.activity.IMUserInfoActivity;
import com.hk.seldeno.utils.ImageUtils;

import android.support.annotation.IdRes;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends BaseAdapter implements View.OnClickListener {

    private static final int TYPE_USER = 0;
    private static final int TYPE_TITLE = 1;

    /**
     * Holds IMFriend and title objects together; each item's class decides its row layout.
     */
    private List<Object> dataList = new ArrayList<Object>();

    /**
     * Cleared back to an empty string by clear.
     */
    private String keyword = "";
    /**
     * A value of -1 means no row shows the phone line; otherwise user rows at or after this
     * position do.
     */
    private int phoneStartIndex = -1;

    /**
     * Switches user rows between tap-to-open-profile and the add-friend layout with state text.
     */
    private boolean simpleMode = false;
    private View.OnClickListener clickListener;

    @Override
    public int getViewTypeCount() {
        // Both user and title rows can appear in any mode, so two view types are always reported.
        // It also must not flip after the list is attached, since ListView fixes the type count.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not an IMFriend becomes a title row.
        Object data = getItem(position);
        return data instanceof IMFriend ? TYPE_USER : TYPE_TITLE;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (getItemViewType(position)) {
            case TYPE_USER:
                // A recycled view is only created for the same view type, so the holder in its tag
                // matches; createUserView inflates only when there is none.
                convertView = createUserView(position, convertView, parent);
                bindUserView(position, convertView, parent);
                break;

            case TYPE_TITLE:
                convertView = createTitleView(position, convertView, parent);
                bindTitleView(position, convertView, parent);
                break;
        }
        return convertView;
    }

    private View createUserView(int position, View convertView, ViewGroup parent) {
        SearchUserHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.im_item_searched_user, parent, false);

            holder = new SearchUserHolder();
            holder.avatarView = findView(convertView, R.id.avatar);
            holder.nickNameView = findView(convertView, R.id.nick_name);
            holder.invitationCodeView = findView(convertView, R.id.invitation_code);
            holder.addFriendButton = findView(convertView, R.id.btn_add_friend);
            holder.stateView = findView(convertView, R.id.state);
            // The listener is attached once per inflated row; bindUserView refreshes the tags it
            // later reads.
            holder.addFriendButton.setOnClickListener(this);

            convertView.setTag(holder);
        }
        return convertView;
    }

    private View createTitleView(int position, View convertView, ViewGroup parent) {
        SearchTitleHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.im_item_contact_title, parent, false);
            holder = new SearchTitleHolder();
            holder.titleView = findView(convertView, R.id.title);
            holder.bottomLine = findView(convertView, R.id.bottom_line);
            convertView.setTag(holder);
        }
        return convertView;
    }

    private void bindUserView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        SearchUserHolder holder = (SearchUserHolder) convertView.getTag();

        IMFriend imFriend = (IMFriend) getItem(position);
        // These tags tell clickListener which result's add-friend button was tapped.
        holder.addFriendButton.setTag(R.id.position, position);
        holder.addFriendButton.setTag(R.id.data, imFriend);

        // The same tags on the row itself are read by onClick when the row is tapped in simple
        // mode.
        convertView.setTag(R.id.position, position);
        convertView.setTag(R.id.data, imFriend);

        // The listener is cleared outside simple mode, so a recycled row does not keep opening
        // profiles.
        convertView.setOnClickListener(simpleMode ? this : null);
        if (simpleMode) {
            convertView.setBackgroundResource(R.drawable.click_btn_white);
        } else {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.general_content_bg));
        }


        ImageUtils.load(context, imFriend.member_avatar, holder.avatarView, R.drawable.default_avatar);
        int highlightColor = context.getResources().getColor(R.color.main_green);
        highlightText(holder.nickNameView, imFriend.member_truename, keyword, highlightColor);
        highlightText(holder.invitationCodeView, context.getString(R.string.im_invitation_code_xx, imFriend.invitation), keyword, highlightColor);
        // In full mode this overwrites the invitation-code text just set; with phoneStartIndex 4,
        // rows 4 and later show the phone line.
        if (!simpleMode && phoneStartIndex >= 0 && position >= phoneStartIndex) {
            highlightText(holder.invitationCodeView, context.getString(R.string.im_phone_xx, imFriend.member_name), keyword, highlightColor);
        }

        // These visibilities are overridden below when not in simple mode.
        holder.addFriendButton.setVisibility(simpleMode ? View.GONE : View.VISIBLE);
        holder.stateView.setVisibility(simpleMode ? View.GONE : View.VISIBLE);

        if (!simpleMode) {
            boolean showAddButton = false;
            String stateText = "";
            // A state of 0 or 1 hides the add button and shows the state text; any other state
            // leaves the text empty and the button visible.
            switch (imFriend.state) {
                case 0:
                    // An is_apply of 1 picks the request-sent prompt; any other value picks the
                    // waiting prompt.
                    stateText = context.getString(imFriend.is_apply == 1 ? R.string.im_prompt_has_send_add_friend_request : R.string.im_prompt_wait_to_be_agree);
                    showAddButton = true;
                    break;

                case 1:
                    showAddButton = true;
                    stateText = context.getString(R.string.im_prompt_already_be_friend);
                    break;
            }

            holder.stateView.setText(stateText);
            holder.addFriendButton.setVisibility(showAddButton ? View.GONE : View.VISIBLE);
            holder.stateView.setVisibility(!showAddButton ? View.GONE : View.VISIBLE);
        }
    }

    private void bindTitleView(int position, View convertView, ViewGroup parent) {
        SearchTitleHolder holder = (SearchTitleHolder) convertView.getTag();
        // Title rows show the item's toString and always hide the bottom line.
        String title = getItem(position).toString();
        holder.titleView.setText(title);
        holder.bottomLine.setVisibility(View.GONE);
    }

    private void highlightText(TextView textView, String sourceText, String keyword, int color) {
        // Null or empty text skips the search and is set as is; only the first match is colored,
        // so keyword "an" in "Dana" colors indices 1 up to 3.
        int startIndex = !TextUtils.isEmpty(sourceText) ? sourceText.indexOf(keyword) : -1;
        if (startIndex < 0) {
            textView.setText(sourceText);
        } else {
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder(sourceText);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            spanBuilder.setSpan(colorSpan, startIndex, startIndex + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spanBuilder);
        }
    }

    /**
     * Appends after existing items; null or empty input is ignored and nothing refreshes.
     */
    public void addItems(List<?> itemList) {
        if (itemList != null && !itemList.isEmpty()) {
            dataList.addAll(itemList);
            notifyDataSetChanged();
        }
    }

    /**
     * Resets the keyword as well, but leaves simpleMode and phoneStartIndex as they were.
     */
    public void clear() {
        dataList.clear();
        keyword = "";
        notifyDataSetChanged();
    }

    /**
     * Takes effect at the next bind; no refresh is triggered here.
     */
    public void setPhoneStartIndex(int phoneStartIndex) {
        this.phoneStartIndex = phoneStartIndex;
    }

    /**
     * Takes effect at the next bind; no refresh is triggered here.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Takes effect at the next bind, since getView reads the mode on every row.
     */
    public void setSimpleMode(boolean simpleMode) {
        this.simpleMode = simpleMode;
    }

    /**
     * The cast is unchecked, so a mismatched view type fails at the caller's assignment rather
     * than here.
     */
    protected <T extends View> T findView(View root, @IdRes int id) {
        return (T) root.findViewById(id);
    }

    private static class SearchUserHolder {
        ImageView avatarView;
        TextView nickNameView;
        TextView invitationCodeView;
        TextView addFriendButton;
        TextView stateView;
    }

    private static class SearchTitleHolder {
        TextView titleView;
        View bottomLine;
    }

    /**
     * Receives add-friend button clicks, with position and data tags set in bindUserView.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Sends the friend as the EXTRA_USER_INFO extra, which needs IMFriend to be Serializable or
     * Parcelable for this putExtra overload.
     */
    private void openUserInfo(Context context, IMFriend imFriend) {
        Intent intent = new Intent(context, IMUserInfoActivity.class);
        intent.putExtra("EXTRA_USER_INFO", imFriend);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Row clicks open the profile directly, while button clicks go to clickListener only if
        // one is set.
        switch (v.getId()) {
            case R.id.item_container: // item被点击
                IMFriend imFriend = (IMFriend) v.getTag(R.id.data);
                openUserInfo(v.getContext(), imFriend);
                break;

            case R.id.btn_add_friend: // 添加好友Button被点击
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                break;
        }
    }
}
