/*
 * Pull-to-refresh callback that keeps HomeFragment's header view visible only while a refresh
 * runs. The header is shown when the refresh begins and removed from the layout (GONE) when the
 * frame resets.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import refresh.RefreshUIHandler;

class RefreshVisibilityHandler extends RefreshUIHandler {
    final HomeFragment f;

    RefreshVisibilityHandler(final HomeFragment fragment) {
        this.f = fragment;
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        f.headView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        f.headView.setVisibility(View.GONE);
    }
}
