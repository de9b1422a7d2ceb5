/*
 * Supplies the grid form of the pull-to-refresh, load-more list screen. It inflates a layout
 * holding a grid that supports headers and footers, points the shared absListView field at that
 * grid, and reads each page reply as a SimpleListResult. A reply counts as data only when its list
 * is non-null and non-empty.
 */
package com.hk.seldeno.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.avatarqing.lib.loadmore.GridViewWithHeaderAndFooter;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleListResult;
import com.hk.seldeno.entity.SimpleResult1;

import java.util.List;

public abstract class BaseGridFragment extends BasePullListFragment {
    protected GridViewWithHeaderAndFooter gridView;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_ptr_load_more_grid, container, false);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // This runs after super.initViews, so from here on absListView and gridView both refer to
        // the same grid widget.
        absListView = (AbsListView) getView().findViewById(R.id.grid_view);
        gridView = (GridViewWithHeaderAndFooter) absListView;
    }

    @Override
    protected boolean hasData(SimpleResult1 simpleResult) {
        // A null result passes the cast and gives false. A result of another SimpleResult1 subtype
        // throws ClassCastException here.
        SimpleListResult r = (SimpleListResult) simpleResult;
        return r != null && r.data != null && !r.data.isEmpty();
    }

    @Override
    protected List<?> extractList(SimpleResult1 simpleResult) {
        SimpleListResult r = (SimpleListResult) simpleResult;
        // There is no null check here: FragmentResponseHandler calls this only after hasData
        // returned true, so r and r.data are non-null there.
        return r.data;
    }
}
