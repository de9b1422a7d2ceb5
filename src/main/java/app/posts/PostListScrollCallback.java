/*
 * Reacts to the scroll direction of the post list: scrolling up shows the take-photo button and
 * scrolling down hides it. Each call is skipped while the matching animator field on the fragment
 * reports a started animation.
 */
package app.posts;

import com.hk.seldeno.ui.views.ScrollDetectListView;

class PostListScrollCallback implements ScrollDetectListView.OnScrollDetectListener {
    final PostListFragment fragment;

    PostListScrollCallback(PostListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollUp() {
        if (fragment.hideAnimator == null || !fragment.hideAnimator.isStarted()) {
            fragment.showTakePhotoButton();
        }
    }

    @Override
    public void onScrollDown() {
        if (fragment.showAnimator == null || !fragment.showAnimator.isStarted()) {
            fragment.hideTakePhotoButton();
        }
    }
}
