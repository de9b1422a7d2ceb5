/*
 * Renders one post in a list as a detail view with an optional first-reply view below it, inflated
 * from item_post. bind can be called again on the same instance to switch posts. It resets the
 * reply view, stores the post as an R.id.data tag on the content area, comment button and reply
 * view, and gives all three one shared click listener. openDetail starts PostDetailActivity for a
 * post, with flags that say whether to open comment entry or select the reply area.
 */
package com.hk.seldeno.sns.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.hk.seldeno.R;
import com.hk.seldeno.sns.entity.Post;
import com.hk.seldeno.sns.ui.activity.PostDetailActivity;
import com.hk.seldeno.ui.views.PostCommentView;
import com.hk.seldeno.ui.views.PostDetailView;

import stats.ViewStatsTracker;

public class PostItemView extends FrameLayout {

    private PostViews views = new PostViews();
    private Post.DataEntity data = null;
    private View.OnClickListener clickListener = new PostItemClickListener(this);

    public PostItemView(final Context context) {
        super(context);
        init();
    }

    public PostItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PostItemView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Reports this view's runtime class name to the stats tracker each time the view leaves
        // the window.
        ViewStatsTracker.getInstance().track(getClass().getName(), true);
    }

    public PostViews getViews() {
        return views;
    }

    private void init() {
        inflate(getContext(), R.layout.item_post, this);
        bindViews();
    }

    private void bindViews() {
        views.detailView = (PostDetailView) this.findViewById(R.id.post_detail_view);
        views.commentView = (PostCommentView) this.findViewById(R.id.post_comment_view);
    }

    public void bind(final int index, final Post.DataEntity data) {
        this.data = data;
        views.detailView.setPost(data);
        // TagImageView.setImage reads this R.id.position tag to pick its placeholder colour.
        views.detailView.getViewHolder().tagImageView.setTag(R.id.position, index);

        // Clears whatever the previous post left in the reply view before updateReplyView decides
        // whether to show it.
        views.commentView.resetState();
        views.commentView.clearContent();

        updateReplyView();

        // The shared listener can read the post from the clicked view's tag instead of from
        // this.data.
        views.detailView.getViewHolder().contentArea.setTag(R.id.data, data);
        views.detailView.getViewHolder().commentButton.setTag(R.id.data, data);
        views.commentView.setTag(R.id.data, data);

        views.detailView.getViewHolder().contentArea.setOnClickListener(clickListener);
        views.detailView.getViewHolder().commentButton.setOnClickListener(clickListener);
        views.commentView.setOnClickListener(clickListener);
    }

    public static class PostViews {
        public PostDetailView detailView;
        public PostCommentView commentView;
    }

    /**
     * Needs bind to have set data first. Only the first reply is shown, and a null or empty list
     * hides the view with GONE so it takes no space.
     */
    public void updateReplyView() {
        if(data.theme_reply != null && !data.theme_reply.isEmpty()) {
            views.commentView.setVisibility(VISIBLE);
            views.commentView.setComment(data.theme_reply.get(0));
        } else {
            views.commentView.setVisibility(GONE);
        }
    }

    final void openDetail(final Post.DataEntity data, final boolean writeComment, final boolean autoSelectReplyView) {
        final Context context = getContext();
        final Intent intent = new Intent(context, PostDetailActivity.class);
        intent.putExtra("EXTRA_POST", data);
        intent.putExtra("EXTRA_WRITE_COMMENT", writeComment);
        intent.putExtra("EXTRA_SELECT_COMMENT_AREA", autoSelectReplyView);
        // The view's context need not be an Activity, and starting an activity from any other
        // context requires NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
