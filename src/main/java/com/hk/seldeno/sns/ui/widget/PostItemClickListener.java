/*
 * Sends clicks on a post item's comment preview, comment button or comment count to the owning
 * PostItemView's openDetail. The post comes from the clicked view's R.id.data tag, which
 * PostItemView.bind sets.
 */
package com.hk.seldeno.sns.ui.widget;

import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.sns.entity.Post;

class PostItemClickListener implements View.OnClickListener {
    final PostItemView postItem;

    PostItemClickListener(PostItemView view) {
        this.postItem = view;
        
    }
    @Override
    public void onClick(View v) {
        // A click on the comment preview opens the detail with the comment area selected. The
        // button or the count instead asks to write a comment. Any other id does nothing.
        switch (v.getId()) {
        case R.id.post_comment_view:
            Post.DataEntity post = (Post.DataEntity) v.getTag(R.id.data);
            postItem.openDetail(post, false, true);
            break;
        case R.id.posts_comment_btn:
        case R.id.posts_comment_count:
            post = (Post.DataEntity) v.getTag(R.id.data);
            postItem.openDetail(post, true, false);
            break;

        default:
            break;
        }
    }
}
