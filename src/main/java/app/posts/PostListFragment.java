/*
 * Paged list of posts, showing either the public feed or the followed users' feed, picked by the
 * type argument. Loading runs through the base list fragment: loadData asks the server for the
 * current page and parsePostList turns the JSON into a list result. The fragment is registered on
 * the event bus from onCreate. It patches loaded posts in place when likes, follows, comments,
 * logins or logouts happen elsewhere, and refreshes when a change can't be patched. Scroll
 * listeners slide a take-photo button out and back, and tapping it leads through a storage
 * permission check to the image selector.
 */
package app.posts;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleListResult;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.sns.entity.Post;
import com.hk.seldeno.sns.entity.wrapper.PostWrapper;
import com.hk.seldeno.sns.ui.activity.PostDetailActivity;
import com.hk.seldeno.sns.ui.widget.PostItemView;
import com.hk.seldeno.ui.activity.LoginActivity;
import com.hk.seldeno.ui.activity.MultiImageSelectorActivity;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.ui.fragment.BaseListFragment2;
import com.hk.seldeno.ui.views.PostListHeaderView;
import com.hk.seldeno.ui.views.ScrollDetectListView;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.JsonParser;

import api.ApiRequests;
import app.event.ChooseEvaluateErrorEvent;
import event.CommentDeleteEvent;
import app.event.CommentSendEvent;
import app.event.CountEvent;
import app.event.FollowEvent;
import app.event.LikePostEvent;
import app.event.LoginStateEvent2;
import event.LogoutEvent;
import event.RefreshPostsEvent;
import app.message.PostItemAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class PostListFragment extends BaseListFragment2 {

    /**
     * Argument key holding TYPE_PUBLIC or TYPE_FOLLOWED; it is read once in onCreate.
     */
    public static final String EXTRA_TYPE_KEY = "EXTRA_TYPE";

    public static final int TYPE_PUBLIC = 0;

    public static final int TYPE_FOLLOWED = 1;

    /**
     * Duration, in milliseconds, of both take-photo button animations.
     */
    private static int animDuration = 250;

    /**
     * The same object as the base class's listView, cast in initListView so the scroll-detect
     * listener can be attached.
     */
    private ScrollDetectListView listView2;

    /**
     * createAdapter replaces this instance with the one it hands to the list, and the event
     * handlers read whatever is stored here.
     */
    PostItemAdapter adapter = new PostItemAdapter();

    private View takePhotoButton;

    /**
     * Defaults to the public feed until loadArguments overwrites it from the arguments.
     */
    private int listType = 0;

    /**
     * Holds the last animation started by showTakePhotoButton, which cancels it if it is still
     * running before starting another. The scroll listeners check it to avoid restarting the
     * button animation mid-run.
     */
    ObjectAnimator hideAnimator;

    /**
     * Holds the last animation started by hideTakePhotoButton, which cancels and replaces it the
     * same way.
     */
    ObjectAnimator showAnimator;

    /**
     * These listener objects are built with this fragment and call back into its package-private
     * fields and methods.
     */
    private AbsListView.OnScrollListener scrollListener = new PostListScrollListener(this);

    private ScrollDetectListView.OnScrollDetectListener scrollDetectListener = new PostListScrollCallback(this);

    private View.OnClickListener clickListener = new PostListClickListener(this);

    private AdapterView.OnItemClickListener itemClickListener = new PostListItemClickListener(this);

    /**
     * The base class hands the raw page JSON here, and it is parsed as a PostWrapper.
     */
    @Override
    protected SimpleResult1 parseResponse(String json) {
        return parsePostList(json);
    }

    /**
     * Stores the list type in the arguments bundle, which Android keeps when it recreates the
     * fragment.
     */
    public static Fragment newInstance(int type) {
        PostListFragment f = new PostListFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_TYPE_KEY, type);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // listType must be read before any loading or event handling uses it. The bus registration
        // made here lasts until onDestroy, across view recreation.
        loadArguments();
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_posts_list, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setUserVisibleHint may arrive before the list view exists, and then loadInitialPosts
        // does nothing, so a page that is already visible loads here instead.
        if (getUserVisibleHint()) {
            loadInitialPosts();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An anonymous user on the followed feed causes a LoginStateEvent2 broadcast every time
        // the page resumes.
        if (listType == TYPE_FOLLOWED && !LoginManager.getInstance().isLoggedIn()) {
            EventBus.getDefault().post(new LoginStateEvent2());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The page loads only when it becomes visible, and loadInitialPosts skips it if posts are
        // already present or the view isn't built.
        if (isVisibleToUser) {
            loadInitialPosts();
        }
    }

    public void onEventMainThread(ChooseEvaluateErrorEvent event) { //关注列表是否刷新
        // A logged-in user looking at an empty followed feed gets a reload. Otherwise, each loaded
        // post whose likers include the current user is marked as liked; no post is unmarked here.
        if (listType == TYPE_FOLLOWED && LoginManager.getInstance().isLoggedIn() && getUserVisibleHint() && adapter.isEmpty()) {
            refresh(true);
        } else {
            for (int i = 0; i < adapter.getData().size(); i++) {
                Post.DataEntity item = (Post.DataEntity) adapter.getData().get(i);
                if (item.like != null && !item.like.isEmpty()) {
                    for (int j = 0; j < item.like.size(); j++) {
                        if (item.like.get(j).member_id == LoginManager.getInstance().getUserId()) {
                            item.member_islike = 1;
                        }
                    }
                }
            }
        }
    }

    public void onEventMainThread(LogoutEvent event) {
        // The followed list is emptied and paging restarts at page 1, while public posts stay but
        // all lose their liked mark.
        if (listType == TYPE_FOLLOWED) {
            page = 1;
            adapter.clearData();
        } else {
            for (int i = 0; i < adapter.getData().size(); i++) {
                Post.DataEntity item = (Post.DataEntity) adapter.getData().get(i);
                item.member_islike = 0;
            }
        }
    }

    public void onEventMainThread(FollowEvent event) {
        Debug.i(getLogTag(), "EventBus -> receive " + event);
        // On the public feed, every post by that member takes the new follow state. On the
        // followed feed, an unfollow drops that member's posts, and a follow reloads the list
        // because the new member's posts aren't loaded yet.
        if (listType == TYPE_PUBLIC) {
            List<Post.DataEntity> temp = adapter.getData();
            for (int i = 0; i < temp.size(); i++) {
                if (temp.get(i).member_id == event.userId) {
                    temp.get(i).member_isfriend = event.followState;
                }
            }
        } else if (listType == TYPE_FOLLOWED) {
            if (!event.followed) {
                adapter.removeByMemberId(event.userId);
            } else {
                refresh(true);
            }
        }
    }

    public void onEventMainThread(LikePostEvent event) {
        Debug.i(getLogTag(), "EventBus -> receive " + event);
        // Every post with the matching id copies the like count, liked flag and liker list from
        // the event. A matching post must have a non-null like list, since it is cleared directly.
        for (int i = 0; i < adapter.getData().size(); i++) {
            Post.DataEntity item = (Post.DataEntity) adapter.getData().get(i);
            if (event.postId == item.theme_id) {
                item.theme_likecount = event.likeCount;
                item.member_islike = event.liked ? 1 : 0;
                item.like.clear();
                item.like.addAll(event.likerList);
            }
        }
    }

    public void onEventMainThread(CountEvent event) {
        Debug.i(getLogTag(), "EventBus -> receive " + event);
        // A match on any loaded post triggers a single full refresh, and the break stops the scan.
        for (int i = 0; i < adapter.getData().size(); i++) {
            Post.DataEntity item = (Post.DataEntity) adapter.getData().get(i);
            if (event.count == item.theme_id) { // count 其实是 theme_id
                refresh(true);
                break;
            }
        }
    }

    public void onEventMainThread(CommentDeleteEvent event) {
        Debug.i(getLogTag(), "EventBus -> receive " + event);
        // Only the first matching post is patched. Its count is taken from the event, the reply
        // with the deleted id is dropped from its inline replies, and its row is redrawn if it is
        // on screen.
        for (int i = 0; i < adapter.getData().size(); i++) {
            Post.DataEntity item = (Post.DataEntity) adapter.getData().get(i);
            if (event.themeId == item.theme_id) {
                item.theme_commentcount = event.commentCount;
                if (item.theme_reply != null) {
                    for (int j = 0; j < item.theme_reply.size(); j++) {
                        if (event.replyId == item.theme_reply.get(j).reply_id) {
                            item.theme_reply.remove(j);
                            break;
                        }
                    }
                }

                // Adapter index i plus the header count gives the list position, so the third post
                // (i = 2) with one header sits at position 3.
                final View view = getViewAtPosition(listView.getHeaderViewsCount() + i);
                if (view != null) {
                    PostItemView commentItemView = (PostItemView) view;
                    commentItemView.updateReply();
                }
                break;
            }
        }
    }

    public void onEventMainThread(CommentSendEvent event) {
        Debug.i(getLogTag(), "EventBus -> receive " + event);
        // Without a comment there is no post id to match, so nothing is updated.
        if (event.comment == null) {
            return;
        }
        for (int i = 0; i < adapter.getData().size(); i++) {
            Post.DataEntity item = (Post.DataEntity) adapter.getData().get(i);
            if (event.comment.theme_id == item.theme_id) {
                item.theme_commentcount = event.commentCount;
                if (item.theme_reply == null) {
                    item.theme_reply = new ArrayList<>();
                }
                // New comments go to the front of the inline replies, and contains skips a comment
                // that is already in the list.
                if (!item.theme_reply.contains(event.comment)) {
                    item.theme_reply.add(0, event.comment);
                }

                final View view = getViewAtPosition(listView.getHeaderViewsCount() + i);
                if (view != null) {
                    PostItemView commentItemView = (PostItemView) view;
                    commentItemView.updateReply();
                }
            }
        }
    }

    public void onEventMainThread(RefreshPostsEvent event) {
        Debug.i(getLogTag(), "EventBus -> receive " + event);
        // Only the page currently visible reloads.
        if (getUserVisibleHint()) {
            refresh(true);
        }
    }

    /**
     * Convenience method to find the visible item view at the specified position
     *
     * @param pos The position of the item whose view we want
     */
    public View getViewAtPosition(int pos) {
        ListView listView = this.listView;
        int firstListItemPosition = listView.getFirstVisiblePosition();
        // Child views exist only for on-screen rows and are indexed from the first visible
        // position. With first visible 10 and 5 children, positions 10 to 14 map to children 0 to
        // 4, and any other position returns null.
        int lastListItemPosition = firstListItemPosition + listView.getChildCount() - 1;

        if (pos < firstListItemPosition || pos > lastListItemPosition) {
            return null;
        } else {
            int childIndex = pos - firstListItemPosition;
            return listView.getChildAt(childIndex);
        }
    }

    private void loadArguments() {
        Bundle args = getArguments();
        // The arguments bundle is read without a null check, so the fragment must be created
        // through newInstance.
        listType = args.getInt(EXTRA_TYPE_KEY);
    }

    @Override
    protected void findViews() {
        super.findViews();
        takePhotoButton = getView().findViewById(R.id.btn_take_photo);
    }

    @Override
    protected void initListView() {
        // The header is added before the base setup runs. Its count then offsets every adapter
        // index used by the click and event handlers.
        PostListHeaderView headerView = new PostListHeaderView(getActivity());
        listView.addHeaderView(headerView);
        super.initListView();
        listView2 = (ScrollDetectListView) listView;
        listView2.setOnItemClickListener(itemClickListener);
        listView2.setOnScrollDetectListener(scrollDetectListener);
        takePhotoButton.setOnClickListener(clickListener);
        // Scroll-state changes reach scrollListener through loadMoreHelper, not from the list
        // directly.
        loadMoreHelper.setOnScrollListener(scrollListener);
    }

    @Override
    protected void onEmptyData() {
    }

    @Override
    protected BaseAdapter createAdapter() {
        adapter = new PostItemAdapter();
        return adapter;
    }

    @Override
    protected void loadData() {
        // The base class keeps page, and listType tells the server whether to return public or
        // followed posts.
        ApiRequests.getAllThemes(listType, page, getCallback());
    }

    protected SimpleListResult parsePostList(String json) {
        return JsonParser.getInstance().parse(json, PostWrapper.class);
    }

    @Override
    protected boolean isPagingEnabled() {
        return true;
    }

    /**
     * Does nothing until the list view exists. On the followed feed without a login, it opens the
     * login screen. Otherwise the first page loads only when nothing is loaded yet, so returning
     * to a page keeps the posts it already has.
     */
    private void loadInitialPosts() {
        if (listView != null) {
            if (listType == TYPE_FOLLOWED) {
                if (LoginManager.getInstance().isLoggedIn()) {
                    if (adapter.isEmpty()) {
                        refresh(true);
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            } else {
                if (adapter.isEmpty()) {
                    refresh(true);
                }
            }

        }
    }

    void openDetail(Post.DataEntity post, boolean showCommentDialog) {
        Intent intent = new Intent(getActivity(), PostDetailActivity.class);
        intent.putExtra("EXTRA_POST", post);
        // This flag tells the detail screen whether to open the comment area, and
        // FLAG_ACTIVITY_NEW_TASK is added before the activity starts.
        intent.putExtra("EXTRA_SELECT_COMMENT_AREA", showCommentDialog);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant outcome to PostListPermissions, which opens the gallery or shows one of
        // the permission dialogs.
        PostListPermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void openGallery() {
        Intent intent = new Intent(getActivity(), MultiImageSelectorActivity.class);
        intent.putExtra("select_count_mode", 0);
        intent.putExtra("show_camera", true);
        intent.putExtra("is_talk", true);
        startActivity(intent);
    }

    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void showStorageRationale() {
        final String title = getString(R.string.permission_access_external_storage);
        final String message = getString(R.string.permission_deny_temporarily, title, title);
        showPermissionDialog(message);
    }

    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void showStorageDenied() {
        final String title = getString(R.string.permission_access_external_storage);
        final String message = getString(R.string.permission_deny_never_ask, title, title);
        showPermissionDialog(message);
    }

    /**
     * Builds a single-button OK dialog without a title and shows it through the child fragment
     * manager.
     */
    private void showPermissionDialog(String message) {
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setShowTitle(false)
                .setMessage(message)
                .setSingleButton(true)
                .setSingleText(R.string.btn_ok)
                .create().showWithManager(getChildFragmentManager());
    }

    final void goToLogin() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    final void showTakePhotoButton() {
        if (hideAnimator != null && hideAnimator.isStarted()) {
            hideAnimator.cancel();
        }
        // Animates from the button's current offset back to 0, so a half-finished hide turns
        // around from where it stopped.
        ObjectAnimator showAnimator = ObjectAnimator
                .ofFloat(takePhotoButton, View.TRANSLATION_Y,
                        takePhotoButton.getTranslationY(),
                        0);
        showAnimator.setDuration(animDuration);
        showAnimator.setInterpolator(new AccelerateInterpolator());
        showAnimator.start();
        hideAnimator = showAnimator;
    }

    final void hideTakePhotoButton() {
        if (showAnimator != null && showAnimator.isStarted()) {
            showAnimator.cancel();
        }
        // The target offset is the distance from the button's top to the fragment view's bottom,
        // which pushes the button below the visible area. For example, a bottom of 1000 and a top
        // of 900 give an offset of 100.
        ObjectAnimator hideAnimator = ObjectAnimator
                .ofFloat(takePhotoButton, View.TRANSLATION_Y,
                        takePhotoButton.getTranslationY(),
                        getView().getBottom() - takePhotoButton.getTop());
        hideAnimator.setDuration(animDuration);
        hideAnimator.setInterpolator(new DecelerateInterpolator());
        hideAnimator.start();
        showAnimator = hideAnimator;
    }

}
