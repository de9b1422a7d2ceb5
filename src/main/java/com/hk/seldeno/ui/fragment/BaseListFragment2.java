/*
 * Supplies the list form of the pull-to-refresh, load-more screen. It inflates a layout holding a
 * ListView, stores that view in both the public listView field and the shared absListView, and
 * turns off header and footer dividers. Page replies are read as SimpleListResult, and a page
 * counts as data only when its data list is non-null and non-empty.
 */
package com.hk.seldeno.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleListResult;
import com.hk.seldeno.entity.SimpleResult1;

import java.util.List;

public abstract class BaseListFragment2 extends BasePullListFragment {

    public ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_ptr_load_more_list, container, false);
    }

    @Override
    protected void findViews() {
        // This is set before super.findViews is called, so listView is already available while the
        // base class's findViews runs.
        listView = (ListView) getView().findViewById(R.id.list_view);
        super.findViews();
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The same view is looked up again after base setup and stored in absListView too, so both
        // fields point at one ListView.
        absListView = (AbsListView) getView().findViewById(R.id.list_view);
        listView = (ListView)absListView;

        // Turning both dividers off means no separator line is drawn next to added header or
        // footer views.
        listView.setHeaderDividersEnabled(false);
        listView.setFooterDividersEnabled(false);
    }

    @Override
    protected boolean hasData(SimpleResult1 simpleResult) {
        SimpleListResult r = (SimpleListResult) simpleResult;
        // A null result passes the cast and yields false, so the caller never reaches extractList
        // with it.
        return r != null && r.data != null && !r.data.isEmpty();
    }

    @Override
    protected List<?> extractList(SimpleResult1 simpleResult) {
        SimpleListResult r = (SimpleListResult) simpleResult;
        return r.data;
    }


}
