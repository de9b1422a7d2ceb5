/*
 * Renders friend-request rows with an avatar, a name, a hint and agree and disagree buttons, and
 * passes button clicks on to listeners set from outside. getView inflates or recycles a row, then
 * tags both buttons with the row position under R.id.position and the data entity under R.id.data.
 * Those tags let an outside listener tell which request was clicked from the clicked view alone.
 * The adapter is the click listener of every button and dispatches by view id; while a listener is
 * unset, its button does nothing.
 */
package app.im.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.im.entity.IMFriendRequestResult;
import com.hk.seldeno.ui.adapter.ListDataAdapter;
import com.hk.seldeno.utils.ImageUtils;

public class FriendRequestAdapter extends ListDataAdapter<IMFriendRequestResult.DataEntity> implements View.OnClickListener {
    private View.OnClickListener agreeListener;
    private View.OnClickListener disagreeListener;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Context context = parent.getContext();
        ViewHolder holder;
        // A row is inflated only when no recycled view is given; the holder caches the child
        // lookups and the click listener is attached just once here.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_add_friend_request, parent, false);
            holder = new ViewHolder();
            holder.avatar = findView(convertView, R.id.avatar);
            holder.nickName = findView(convertView, R.id.nick_name);
            holder.hint = findView(convertView, R.id.hint);
            holder.agreeButton = findView(convertView, R.id.btn_agree);
            holder.disagreeButton = findView(convertView, R.id.btn_disagree);
            holder.agreeButton.setOnClickListener(this);
            holder.disagreeButton.setOnClickListener(this);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        IMFriendRequestResult.DataEntity item = getItem(position);
        // The tags are reset on every bind because a recycled row may have shown another request;
        // without this a click would report the old position and data.
        holder.agreeButton.setTag(R.id.position, position);
        holder.disagreeButton.setTag(R.id.position, position);
        holder.agreeButton.setTag(R.id.data, item);
        holder.disagreeButton.setTag(R.id.data, item);

        ImageUtils.display(context, item.member_avatar, holder.avatar);
        holder.nickName.setText(item.member_truename);
        holder.hint.setText(item.hint);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Dispatch goes by view id, so clicks from views other than the two buttons fall through
        // and are ignored.
        switch (v.getId()) {
            case R.id.btn_agree:
                if (null != agreeListener) {
                    agreeListener.onClick(v);
                }
                break;

            case R.id.btn_disagree:
                if (null != disagreeListener) {
                    disagreeListener.onClick(v);
                }
                break;
        }
    }

    public void setAgreeListener(View.OnClickListener listener) {
        this.agreeListener = listener;
    }

    public void setDisagreeListener(View.OnClickListener listener) {
        this.disagreeListener = listener;
    }

    /**
     * Cached child views of one row, stored as the row's tag so that recycled rows skip the
     * findView lookups.
     */
    private static class ViewHolder {
        ImageView avatar;
        TextView nickName;
        TextView hint;
        View agreeButton;
        View disagreeButton;
    }
}
