/*
 * Pull-to-refresh handler for the post image grid.
 */
package com.hk.seldeno.ui.fragment;

import android.util.Log;
import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class PostImageRefreshHandler implements PtrHandler {
    final PostImageListFragment fragment;

    PostImageRefreshHandler(final PostImageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull starts only when the grid, not the frame's content view, is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, fragment.gridView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        Log.i(fragment.getLogTag(), "onRefreshBegin");
        // Restarts from page 1, unless a load is already in flight, in which case loadPosts
        // ignores the call.
        fragment.loadPosts(true);
    }
}
