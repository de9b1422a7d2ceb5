/*
 * Topic list that reuses the special-topics fragment but carries a header bar with a button to
 * open more recommended topics. The parent's initViews loads the topics first, then this class
 * adds the header, whose button opens the recommended-topics screen with the same specialType.
 */
package com.hk.seldeno.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.adapter.MallTopicsAdapter;

import app.events.ProgressView;
import app.inject.MallHomeComponent;
import app.di.CacheModule2;
import app.mvp.view.ComposedView;

import javax.inject.Inject;

public class MallRecommendTopicsFragment extends MallSpecialTopicsFragment implements View.OnClickListener, ComposedView {

    /**
     * Injected alongside the parent's presenter field; the members injector fills both from
     * separate provider calls.
     */
    @Inject
    ProgressView recommendPresenter;

    MallTopicsAdapter adapter2;

    @Override
    protected void setupComponent() {
        LocationApplication application = LocationApplication.getInstance();

        // Builds the home component with this fragment as its module argument and injects it,
        // mirroring the parent.
        MallHomeComponent.builder()
                .setModule(new CacheModule2(this))
                .setAppComponent(application.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void initViews() {
        super.initViews();

        // Inflated with no parent; the ListView assigns header layout params when the view is
        // added.
        View recommendBar = LayoutInflater.from(getContext()).inflate(R.layout.recommend_topic_bar, null);
        recommendBar.findViewById(R.id.btn_recommend).setOnClickListener(new RecommendTopicsClickListener(this));
        listView.addHeaderView(recommendBar);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected boolean hasHeaderView() {
        return true;
    }
}
