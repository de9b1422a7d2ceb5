/*
 * Lists the user's like notifications as swipeable rows showing who liked, when, and the liked
 * post's image. New rows are built once in generateView with their listeners attached. fillValues
 * binds each message and stores it in view tags, which onClick reads back to open the post or the
 * liker's profile, or to hand delete taps to an outside listener. The ListDataSource methods and
 * removePraise manage the backing list.
 */
package app.message;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.hk.seldeno.R;
import com.hk.seldeno.sns.entity.MyPraiseMessage;
import com.hk.seldeno.sns.entity.Post;
import com.hk.seldeno.sns.ui.activity.PersonalInfoActivity;
import com.hk.seldeno.sns.ui.activity.PostDetailActivity;
import com.hk.seldeno.ui.views.PostTimeTextView;
import com.hk.seldeno.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import listdata.ListDataSource;

public class MyPraiseAdapter extends BaseSwipeAdapter implements View.OnClickListener, ListDataSource<MyPraiseMessage> {
    private View.OnClickListener deleteClickListener;

    private List<MyPraiseMessage> praises = new ArrayList<>();

    @Override
    public Object getItem(int position) {
        return getPraise(position);
    }

    @Override
    public int getCount() {
        return praises.size();
    }

    public MyPraiseMessage getPraise(int position) {
        return praises.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe_layout;
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        Context context = parent.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.item_my_liker, parent, false);
        PraiseHolder vh = new PraiseHolder();
        vh.swipeLayout = (SwipeLayout) v.findViewById(R.id.swipe_layout);
        vh.bottomLayout = v.findViewById(R.id.bottom_layout);
        vh.bottomLine = v.findViewById(R.id.bottom_line);
        vh.surfaceLayout = v.findViewById(R.id.surface_layout);
        vh.deleteButton = v.findViewById(R.id.btn_delete);
        vh.timeView = (PostTimeTextView) v.findViewById(R.id.item_like_time);
        vh.nameView = (TextView) v.findViewById(R.id.item_user_name);
        vh.avatarView = (ImageView) v.findViewById(R.id.item_user_avatar);
        vh.postImageView = (ImageView) v.findViewById(R.id.item_post_image);
        vh.avatarView.setOnClickListener(this);
        v.setTag(vh);
        vh.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, vh.bottomLayout);
        vh.deleteButton.setOnClickListener(this);
        vh.surfaceLayout.setOnClickListener(this);
        return v;
    }

    @Override
    public void fillValues(int position, View view) {
        PraiseHolder holder = (PraiseHolder) view.getTag();
        MyPraiseMessage data = getPraise(position);
        // The message and position on the delete button let the outside delete listener identify
        // the row from the clicked view alone.
        holder.deleteButton.setTag(R.id.data, data);
        holder.deleteButton.setTag(R.id.position, position);
        holder.surfaceLayout.setTag(R.id.data, data);
        ImageUtils.loadImage(view.getContext(), data.member_avatar, holder.avatarView, R.drawable.default_avatar);
        // The avatar tag is the message itself, which gives onClick the member id, avatar and
        // name.
        holder.avatarView.setTag(R.id.data, data);
        ImageUtils.loadImage(view.getContext(), data.theme_pic, holder.postImageView, R.drawable.default_label);

        holder.nameView.setText(data.member_truename);
        // addtime is multiplied by 1000L so the arithmetic is done in long.
        holder.timeView.setTime(data.addtime * 1000L);

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.bottomLine.getLayoutParams();
        // The divider is reset on every bind because rows are recycled. Only the last row, at
        // getCount() - 1, gets a zero-margin 0.5dp divider; the rest get a 15dp inset and the
        // item_divider_height height.
        if (position == getCount() - 1) {
            lp.leftMargin = 0;
            lp.height = ImageUtils.dpToPx(view.getContext(), 0.5f);
        } else {
            lp.leftMargin = ImageUtils.dpToPx(view.getContext(), 15f);
            lp.height = view.getResources().getDimensionPixelOffset(R.dimen.item_divider_height);
        }
    }

    private void openPostDetail(Context context, int theme_id) {
        // Builds a Post.DataEntity carrying only theme_id for PostDetailActivity.
        Intent intent = new Intent(context, PostDetailActivity.class);
        Post.DataEntity post = new Post.DataEntity();
        post.theme_id = theme_id;
        intent.putExtra("EXTRA_POST", post);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Each tap is told apart by view id. An unset delete listener makes the delete tap do
        // nothing.
        switch (view.getId()) {
            case R.id.btn_delete:
                if (deleteClickListener != null) {
                    deleteClickListener.onClick(view);
                }
                break;

            case R.id.surface_layout:
                MyPraiseMessage data = (MyPraiseMessage) view.getTag(R.id.data);
                openPostDetail(view.getContext(), data.theme_id);
                break;

            case R.id.item_user_avatar:
                data = (MyPraiseMessage) view.getTag(R.id.data);
                openPersonalInfo(view.getContext(), data.member_id, data.member_avatar, data.member_truename);
                break;
        }
    }

    private void openPersonalInfo(Context context, int member_id, String avatar, String truename) {
        Intent intent = new Intent(context, PersonalInfoActivity.class);
        intent.putExtra("EXTRA_USER_ID", member_id);
        intent.putExtra("EXTRA_USER_AVATAR", avatar);
        intent.putExtra("EXTRA_USER_NICKNAME", truename);
        // FLAG_ACTIVITY_NEW_TASK allows the activity to be started from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void addItems(List<MyPraiseMessage> items) {
        // Null or empty lists are skipped and trigger no refresh.
        if (items != null && !items.isEmpty()) {
            praises.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public void clearItems() {
        praises.clear();
        notifyDataSetChanged();
    }

    @Override
    public List<MyPraiseMessage> getItems() {
        // The live backing list is returned, not a copy.
        return praises;
    }

    public void removePraise(int position) {
        // Closes the row's swipe, then removes the message and refreshes. An invalid position
        // throws from ArrayList.remove.
        closeItem(position);
        praises.remove(position);
        notifyDataSetChanged();
    }

    public void setDeleteClickListener(View.OnClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    private static class PraiseHolder {
        public SwipeLayout swipeLayout;
        public View bottomLine;
        public View bottomLayout;
        public View surfaceLayout;
        public View deleteButton;
        public TextView nameView;
        public PostTimeTextView timeView;
        public ImageView avatarView;
        public ImageView postImageView;
    }
}
