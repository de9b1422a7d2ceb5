/*
 * Grid of one user's post images, with pull-to-refresh and load-more paging. onCreate reads the
 * user id from the arguments, the views are found and set up once the view exists, and
 * onActivityCreated requests the first page. Separate refresh, load-more and item-click classes
 * call loadPosts and openPostDetail. PostImageResponseHandler fills the adapter, advances page and
 * ends each load through onLoadFinished. These classes share the page counter and the loading
 * flag, which limits the fragment to one request at a time.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.avatarqing.lib.loadmore.GridViewWithHeaderAndFooter;
import com.avatarqing.lib.loadmore.LoadMoreGridViewContainer;
import com.hk.seldeno.R;
import com.hk.seldeno.sns.entity.Post;
import com.hk.seldeno.sns.ui.activity.PostDetailActivity;
import com.hk.seldeno.ui.adapter.PostImageAdapter;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.utils.Debug;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import api.ApiRequests;

public class PostImageListFragment extends BaseFragment {

    public static final String USER_ID_EXTRA = "EXTRA_USER_ID";

    PtrClassicFrameLayout ptrFrame;

    GridViewWithHeaderAndFooter gridView;
    LoadMoreGridViewContainer loadMoreContainer;

    PostImageAdapter adapter;

    private LoadingDialog loadingDialog;

    /**
     * Zero means no user, and loadPosts then does nothing.
     */
    private int userId = 0;

    /**
     * Set from the request until onLoadFinished. It blocks overlapping requests and keeps the
     * loading dialog from closing early.
     */
    private boolean loading = false;

    /**
     * Next page to request, starting at 1. The response handler increments it after each accepted
     * page.
     */
    int page = 1;

    private com.avatarqing.lib.loadmore.LoadMoreHandler loadMoreListener = new PostImageLoadMoreListener(this);
    private PtrHandler refreshListener = new PostImageRefreshHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_post_image_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews();
        setupViews();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadPosts(true);
    }

    private void loadArguments() {
        if (getArguments() != null) {
            // The key matches USER_ID_EXTRA. When the key is absent, the current value 0 is kept.
            userId = getArguments().getInt("EXTRA_USER_ID", userId);
        }
    }

    private void bindViews() {
        // Runs from onViewCreated, so getView() is already set.
        View view = getView();
        gridView = (GridViewWithHeaderAndFooter) view.findViewById(R.id.tag_grid);
        ptrFrame = (PtrClassicFrameLayout) view.findViewById(R.id.load_more_list_view_ptr_frame);
        loadMoreContainer = (LoadMoreGridViewContainer) view.findViewById(R.id.load_more_list_view_container);
    }

    private void setupViews() {
        // The refresh header stays visible for at least 1000 ms even when the response arrives
        // sooner.
        ptrFrame.setLoadingMinTime(1000);
        ptrFrame.setPtrHandler(refreshListener);

        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.setLoadMoreHandler(loadMoreListener);

        View headView = new View(getActivity());
        // Converts 5 dp to pixels. At a display density of 3.0 that gives a 15 px spacer header
        // above the grid.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        headView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
        gridView.addHeaderView(headView);
        adapter = new PostImageAdapter();
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new PostImageItemClickListener(this));
    }

    // Package-private so the separate listener classes can call it.
    void openPostDetail(int theme_id) {
        Debug.i(getLogTag(), "goToPostDetailPage()->" + theme_id);
        Post.DataEntity dataEntity = new Post.DataEntity();
        dataEntity.theme_id = theme_id;
        Intent intent = new Intent(getActivity(), PostDetailActivity.class);
        intent.putExtra("EXTRA_POST", dataEntity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        // The dialog is created once and reused, and it is not shown while the fragment is
        // detached.
        if (!loadingDialog.isShowing() && getActivity() != null) {
            loadingDialog.show();
        }
    }

    private void dismissLoadingDialog() {
        // The dialog stays open while a request is still marked as loading.
        if (!loading && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    // Package-private so the separate listener classes can call it.
    void loadPosts(boolean refresh) {
        // Both guards return before page is touched: the first when there is no user, the second
        // when a request is already in flight.
        if (userId == 0) {
            Debug.i(getLogTag(), "User id is null");
            return;
        }
        if (loading) {
            Debug.i(getLogTag(), "is loading data now");
            return;
        }

        // For example, a pull-to-refresh after three loaded pages moves page from 4 back to 1 and
        // shows the dialog. A load-more at page 4 requests page 4 without the dialog.
        if (refresh) {
            page = 1;
        }

        if (page == 1) {
            showLoadingDialog();
        }
        loading = true;
        Debug.i(getLogTag(), "loadGoodsDetailData, page:" + page);

        // Each call creates a new response handler bound to this fragment.
        ApiRequests.getMemberThemes(userId, page, new PostImageResponseHandler(this));
    }

    /**
     * Called on both success and failure so the loading flag always clears. It also reveals the
     * grid.
     */
    final void onLoadFinished() {
        loading = false;
        gridView.setVisibility(View.VISIBLE);
        dismissLoadingDialog();
    }
}
