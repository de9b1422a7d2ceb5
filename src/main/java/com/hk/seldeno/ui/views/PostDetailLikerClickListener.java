/*
 * One instance can serve every avatar, because the liker is taken from the tapped view each time.
 * It only passes the id and avatar on to the detail view.
 */
package com.hk.seldeno.ui.views;

import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.sns.entity.Post;

/**
 * A tap on one liker's avatar opens that liker's personal page; the liker is read from the
 * avatar's R.id.data tag. A like carries no nickname, so none is passed.
 */
class PostDetailLikerClickListener implements View.OnClickListener {
    final PostDetailView view;

    PostDetailLikerClickListener(PostDetailView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The tag must be a LikeEntity or absent. A view without the tag yields null and the tap
        // is ignored.
        Post.DataEntity.LikeEntity liker = (Post.DataEntity.LikeEntity) v.getTag(R.id.data);
        if (liker != null) {
            view.openPersonalInfo(liker.member_id, liker.avatar, null);
        }
    }
}
