/*
 * Single click handler for the post detail view's controls. It dispatches on the tapped view's id
 * to open the author's profile, follow, open the shop, like, share, show more options, report or
 * delete; ids not listed are ignored.
 */
package com.hk.seldeno.ui.views;

import android.view.View;

import com.hk.seldeno.R;

class PostDetailClickListener implements View.OnClickListener {
    final PostDetailView view;

    PostDetailClickListener(PostDetailView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // The parameter shadows the field, so this.view is the detail view and view is the tapped
        // control.
        switch (view.getId()) {
            case R.id.posts_user_avatar: {
                // The avatar click is ignored until the post has loaded; the like
                // branch below has no such guard.
                if (this.view.post != null) {
                    this.view.openPersonalInfo(this.view.post.member_id, this.view.post.member_avatar,
                            this.view.post.member_name);
                }
                break;
            }
            case R.id.posts_follow_btn: {
                // Like the avatar, follow needs the loaded post for its member id.
                if (this.view.post != null) {
                    this.view.onFollowClick(this.view.post.member_id);
                }
                break;
            }
            case R.id.vendor_container: {
                // The shop, share, more, report and delete branches call the view without checking
                // whether the post has loaded.
                this.view.openShopDetails();
                break;
            }
            case R.id.posts_like_btn: {
                this.view.requestLike(this.view.post);
                break;
            }
            case R.id.posts_share_btn: {
                // The keyboard is hidden before sharing begins.
                this.view.hideKeyboard();
                this.view.sharePost();
                break;
            }
            case R.id.posts_more_btn: {
                this.view.showMoreWindow();
                break;
            }
            case R.id.posts_report_btn: {
                this.view.openReport();
                break;
            }
            case R.id.posts_delete_btn: {
                this.view.onDeleteClick();
                break;
            }
        }
    }
}
