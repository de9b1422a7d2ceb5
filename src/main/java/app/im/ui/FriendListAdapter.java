/*
 * Renders IMFriend items held by the ListDataAdapter base as rows showing an avatar and a name,
 * reusing recycled rows through a holder kept in the view's tag. The name shown is the note name
 * when one is set, otherwise the true name.
 */
package app.im.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.im.entity.IMFriend;
import com.hk.seldeno.ui.adapter.ListDataAdapter;
import com.hk.seldeno.utils.ImageUtils;

public class FriendListAdapter extends ListDataAdapter<IMFriend> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        FriendViewHolder friendViewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.im_item_friend, parent, false);
            friendViewHolder = new FriendViewHolder();
            friendViewHolder.avatarView = (ImageView) findView(convertView, R.id.avatar);
            friendViewHolder.nickNameView = (TextView) findView(convertView, R.id.nick_name);
            convertView.setTag(friendViewHolder);
        } else {
            friendViewHolder = (FriendViewHolder) convertView.getTag();
        }

        // getItem comes from ListDataAdapter and is already typed as IMFriend, so no cast is
        // needed.
        IMFriend item = getItem(position);
        ImageUtils.load(context, item.member_avatar, friendViewHolder.avatarView);
        // A null or empty note_name falls back to member_truename.
        if (!TextUtils.isEmpty(item.note_name)) {
            friendViewHolder.nickNameView.setText(item.note_name);
        } else {
            friendViewHolder.nickNameView.setText(item.member_truename);
        }
        return convertView;
    }

    private static class FriendViewHolder {
        ImageView avatarView;
        TextView nickNameView;
    }
}
