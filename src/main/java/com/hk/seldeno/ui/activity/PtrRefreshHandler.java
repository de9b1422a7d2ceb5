/*
 * Wires pull-to-refresh to the home screen: pulling down reloads all home data through
 * loadHomeData.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class PtrRefreshHandler implements PtrHandler {
    final YCHomeActivity activity;

    PtrRefreshHandler(YCHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Checks activity.list_view rather than the passed content view, so a refresh starts only
        // when the list itself can be pulled down.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, activity.list_view, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.loadHomeData();
    }
}
