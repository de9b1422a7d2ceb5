/*
 * A FrameLayout that inflates a post item holding a post detail view and a comment preview, then
 * fills them from a post entity. bind stores the post, tags the comment button, comment count and
 * preview with it, and points all three at one shared PostItemClickListener. That listener calls
 * back into openDetail, which starts PostDetailActivity. updateReply reads the stored post, so it
 * may run only after bind. On detach the view reports its class name to PageTracker.
 */
package com.hk.seldeno.sns.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import api.PageTracker;

import com.hk.seldeno.R;
import com.hk.seldeno.sns.entity.Post;
import com.hk.seldeno.sns.ui.activity.PostDetailActivity;
import com.hk.seldeno.ui.views.PostCommentView;
import com.hk.seldeno.ui.views.PostDetailView;

public class PostItemView extends FrameLayout {
    /**
     * Filled once by bindViews during construction and handed out by getViews.
     */
    private ViewHolder views = new ViewHolder();
    private Post.DataEntity data = null;
    private OnClickListener clickListener;

    public static class ViewHolder {
        public PostDetailView detailView;
        public PostCommentView commentView;
    }

    public PostItemView(Context context) {
        super(context);
        // Each constructor does the same work: create the shared click listener, then inflate and
        // look up the child views.
        clickListener = new PostItemClickListener(this);
        init();
    }

    public PostItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        clickListener = new PostItemClickListener(this);
        init();
    }

    public PostItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        clickListener = new PostItemClickListener(this);
        init();
    }
    
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The page name is the runtime class name, so a subclass reports under its own name.
        String pagename = this.getClass().getName();
        PageTracker.getInstance().trackPage(pagename, true);
    }

    public ViewHolder getViews() {
        return views;
    }

    private void init() {
        inflate(getContext(), R.layout.item_post, this);
        bindViews();
    }

    private void bindViews() {
        views.detailView = (PostDetailView) findViewById(R.id.post_detail_view);
        views.commentView = (PostCommentView) findViewById(R.id.post_comment_view);
    }

    public void bind(int position, Post.DataEntity post) {
        data = post;
        views.detailView.setPost(post);
        // Stores the list position under R.id.position; TagImageView.setData reads this same key
        // to pick a placeholder color.
        views.detailView.getHolder().image.setTag(R.id.position, position);
        views.commentView.hideAvatar();
        views.commentView.hideBottomLine();
        updateReply();

        // The post is attached as a view tag because PostItemClickListener reads it from the
        // clicked view, not from this item.
        views.detailView.getHolder().commentButton.setTag(R.id.data, post);
        views.detailView.getHolder().commentCountText.setTag(R.id.data, post);
        views.commentView.setTag(R.id.data, post);
        views.detailView.getHolder().commentButton.setOnClickListener(clickListener);
        views.detailView.getHolder().commentCountText.setOnClickListener(clickListener);
        views.commentView.setOnClickListener(clickListener);
    }

    public void updateReply() {
        // Only the first reply is shown. A null or empty reply list sets the preview to GONE, so
        // it takes no space in the item.
        if (data.theme_reply != null && !data.theme_reply.isEmpty()) {
            views.commentView.setVisibility(View.VISIBLE);
            views.commentView.bindComment(data.theme_reply.get(0));
        } else {
            views.commentView.setVisibility(View.GONE);
        }
    }

    /**
     * writeComment and selectCommentArea pass straight through as extras; the clicks choose one or
     * the other, never both.
     */
    final void openDetail(Post.DataEntity post, boolean writeComment, boolean selectCommentArea) {
        Context context = getContext();
        Intent intent = new Intent(context, PostDetailActivity.class);
        intent.putExtra("EXTRA_POST", post);
        intent.putExtra("EXTRA_WRITE_COMMENT", writeComment);
        intent.putExtra("EXTRA_SELECT_COMMENT_AREA", selectCommentArea);
        // Needed so startActivity works when the view's context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
