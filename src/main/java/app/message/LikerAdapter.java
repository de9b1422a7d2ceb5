/*
 * Renders each Liker as a row showing name, like time and avatar. When the list passes back a
 * recycled view, it reuses the holder stored in that row's tag.
 */
package app.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.sns.entity.Liker;
import com.hk.seldeno.ui.adapter.ListDataAdapter;
import com.hk.seldeno.ui.views.PostTimeTextView;
import com.hk.seldeno.utils.ImageUtils;

public class LikerAdapter extends ListDataAdapter<Liker> {

    @Override
    public View getView(int i, View v, ViewGroup parent) {
        LikerHolder holder;
        // A null view means a fresh row must be inflated and its child views looked up once;
        // otherwise the cached holder is reused.
        if (v == null) {
            Context context = parent.getContext();
            v = LayoutInflater.from(context).inflate(R.layout.item_liker, parent, false);
            holder = new LikerHolder();
            holder.nameView = (TextView) v.findViewById(R.id.user_name);
            holder.timeView = (PostTimeTextView) v.findViewById(R.id.like_time);
            holder.avatarView = (ImageView) v.findViewById(R.id.user_avatar);
            v.setTag(holder);
        } else {
            holder = (LikerHolder) v.getTag();
        }
        Liker data = getItem(i);
        holder.nameView.setText(data.member_name);
        // add_time is scaled by 1000L in long arithmetic before it is handed to the time view, the
        // same conversion the other adapters apply to their timestamps.
        holder.timeView.setTime(data.add_time * 1000L);
        ImageUtils.loadImage(parent.getContext(), data.avatar, holder.avatarView, R.drawable.default_avatar);
        return v;
    }

    private static class LikerHolder {
        public TextView nameView;
        public PostTimeTextView timeView;
        public ImageView avatarView;
    }
}
