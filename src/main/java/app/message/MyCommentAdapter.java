/*
 * Shows the user's comment notifications as swipeable rows. Each row holds the commenter's avatar
 * and name, the time, the related post's image and a reply-or-comment line. generateView inflates
 * a row and attaches listeners once, and fillValues binds a message and stores it in view tags.
 * onClick reads those tags to open the post or the commenter's profile, or to pass delete taps to
 * an outside listener. The ListDataSource methods manage the data, with removeComment for single
 * rows.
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
import com.hk.seldeno.sns.entity.MyCommentMessage;
import com.hk.seldeno.sns.entity.Post;
import com.hk.seldeno.sns.ui.activity.PersonalInfoActivity;
import com.hk.seldeno.sns.ui.activity.PostDetailActivity;
import com.hk.seldeno.ui.views.PostTimeTextView;
import com.hk.seldeno.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import listdata.ListDataSource;

public class MyCommentAdapter extends BaseSwipeAdapter implements View.OnClickListener, ListDataSource<MyCommentMessage> {
    private View.OnClickListener deleteClickListener;

    private List<MyCommentMessage> comments = new ArrayList<>();

    @Override
    public Object getItem(int position) {
        return getComment(position);
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    public MyCommentMessage getComment(int position) {
        return comments.get(position);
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
        View v = LayoutInflater.from(context).inflate(R.layout.item_my_comment, parent, false);
        CommentHolder vh = new CommentHolder();
        vh.swipeLayout = (SwipeLayout) v.findViewById(R.id.swipe_layout);
        vh.bottomLayout = v.findViewById(R.id.bottom_layout);
        vh.bottomLine = v.findViewById(R.id.bottom_line);
        vh.surfaceLayout = v.findViewById(R.id.surface_layout);
        vh.deleteButton = v.findViewById(R.id.btn_delete);
        vh.contentView = (TextView) v.findViewById(R.id.item_comment_content);
        vh.timeView = (PostTimeTextView) v.findViewById(R.id.item_comment_time);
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
        CommentHolder holder = (CommentHolder) view.getTag();
        MyCommentMessage data = getComment(position);
        // The delete button carries both the message and its position, so the outside delete
        // listener can read both from the clicked view.
        holder.deleteButton.setTag(R.id.data, data);
        holder.deleteButton.setTag(R.id.position, position);
        holder.surfaceLayout.setTag(R.id.data, data);
        ImageUtils.loadImage(view.getContext(), data.member_avatar, holder.avatarView, R.drawable.default_avatar);
        // The avatar is tagged with the whole message, from which onClick takes the member id,
        // avatar and name.
        holder.avatarView.setTag(R.id.data, data);
        ImageUtils.loadImage(view.getContext(), data.theme_pic, holder.postImageView, R.drawable.default_label);
        holder.nameView.setText(data.member_truename);
        // reply_addtime is scaled by 1000L in long arithmetic, so the product stays in range.
        holder.timeView.setTime(data.reply_addtime * 1000L);

        Context context = view.getContext();
        // A non-zero reply_replyid selects the reply-to-you wording and zero selects the
        // comment-on-you wording; both are formatted around reply_content.
        if (data.reply_replyid != 0) {
            holder.contentView.setText(context.getString(R.string.message_comment_reply_you, data.reply_content));
        } else {
            holder.contentView.setText(context.getString(R.string.message_comment_comment_you, data.reply_content));
        }

        // The divider is set on every bind because rows are recycled. The last row gets a
        // full-width 0.5dp line, and the others get a 15dp left inset with the item_divider_height
        // height. In a three-item list, only position 2 is full width.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.bottomLine.getLayoutParams();
        if (position == getCount() - 1) {
            lp.leftMargin = 0;
            lp.height = ImageUtils.dpToPx(view.getContext(), 0.5f);
        } else {
            lp.leftMargin = ImageUtils.dpToPx(view.getContext(), 15f);
            lp.height = view.getResources().getDimensionPixelOffset(R.dimen.item_divider_height);
        }
    }

    private void openPostDetail(Context context, int theme_id) {
        // Only theme_id is filled in the Post.DataEntity passed under EXTRA_POST.
        Intent intent = new Intent(context, PostDetailActivity.class);
        Post.DataEntity post = new Post.DataEntity();
        post.theme_id = theme_id;
        intent.putExtra("EXTRA_POST", post);
        context.startActivity(intent);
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
                // The surface tag is the message bound in fillValues; only its theme_id is used.
                MyCommentMessage data = (MyCommentMessage) view.getTag(R.id.data);
                openPostDetail(view.getContext(), data.theme_id);
                break;

            case R.id.item_user_avatar:
                data = (MyCommentMessage) view.getTag(R.id.data);
                openPersonalInfo(view.getContext(), data.member_id, data.member_avatar, data.member_truename);
                break;
        }
    }

    private void openPersonalInfo(Context context, int member_id, String avatar, String truename) {
        Intent intent = new Intent(context, PersonalInfoActivity.class);
        intent.putExtra("EXTRA_USER_ID", member_id);
        intent.putExtra("EXTRA_USER_AVATAR", avatar);
        intent.putExtra("EXTRA_USER_NICKNAME", truename);
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the view's context is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void addItems(List<MyCommentMessage> items) {
        // Null or empty input is ignored, without a refresh.
        if (items != null && !items.isEmpty()) {
            comments.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public void clearItems() {
        comments.clear();
        notifyDataSetChanged();
    }

    @Override
    public List<MyCommentMessage> getItems() {
        // Returns the live backing list rather than a copy.
        return comments;
    }

    public void removeComment(int position) {
        // The row's swipe is closed before the message is removed and the list is refreshed. An
        // invalid position throws from ArrayList.remove.
        closeItem(position);
        comments.remove(position);
        notifyDataSetChanged();
    }

    public void setDeleteClickListener(View.OnClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    private static class CommentHolder {
        public SwipeLayout swipeLayout;
        public View bottomLine;
        public View bottomLayout;
        public View surfaceLayout;
        public View deleteButton;
        public TextView nameView;
        public PostTimeTextView timeView;
        public TextView contentView;
        public ImageView avatarView;
        public ImageView postImageView;
    }
}
