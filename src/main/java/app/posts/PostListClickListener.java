/*
 * Handles taps on the take-photo button of the post list. A logged-in user goes through the
 * storage permission check toward the image selector, and anyone else is sent to the login screen.
 */
package app.posts;

import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;

class PostListClickListener implements View.OnClickListener {
    final PostListFragment fragment;

    PostListClickListener(PostListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_take_photo:
                if (LoginManager.getInstance().isLoggedIn()) {
                    PostListPermissions.requestStoragePermission(fragment);
                } else {
                    fragment.goToLogin();
                }
                break;
        }
    }
}
