/*
 * Routes taps on the post-list header's three buttons to the header view's followee, fan and
 * profile screens. Any other id is ignored.
 */
package com.hk.seldeno.ui.views;

import android.view.View;

import com.hk.seldeno.R;

class HeaderClickListener implements View.OnClickListener {
    final PostListHeaderView view;

    HeaderClickListener(PostListHeaderView postListHeaderView) {
        this.view = postListHeaderView;
    }

    @Override
    public void onClick(View view) {
        // The parameter shadows the field, so the tapped view's id is read here and the header is
        // reached through this.view.
        switch (view.getId()) {
            case R.id.btn_my_followee: {
                this.view.openFollowees();
                break;
            }
            case R.id.btn_my_fans: {
                this.view.openFans();
                break;
            }
            case R.id.btn_my_post: {
                this.view.openProfile();
                break;
            }
        }
    }
}
