/*
 * Mall special-topics list screen: it injects a presenter, reads the topic type and recommend flag
 * from its arguments, and asks the presenter to load topics. The base list fragment gets its
 * adapter and presenter from the overrides here. Each tapped topic image comes back to onClick,
 * which opens the topic detail screen with the topic's name, id and type as extras.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.MallHomeEntity;
import com.hk.seldeno.ui.activity.MallTopicsDetailActivity;
import com.hk.seldeno.ui.adapter.MallTopicsAdapter;

import app.events.ListPresenter;
import app.events.ProgressView;
import app.inject.MallHomeComponent;
import app.di.CacheModule2;
import app.mvp.view.ComposedView;

import javax.inject.Inject;

/**
 * 商城专题 界面
 */
public class MallSpecialTopicsFragment extends BaseListFragment implements View.OnClickListener, ComposedView{

    /**
     * Serves as the list presenter through getPresenter and as the source of topic data.
     */
    @Inject
    ProgressView presenter;
    MallTopicsAdapter adapter;
    /**
     * Read in initViews and used by RecommendTopicsClickListener when it opens more recommended
     * topics.
     */
    protected int specialType;

    @Override
    protected void setupComponent() {
        LocationApplication application = LocationApplication.getInstance();

        MallHomeComponent.builder()
                .setModule(new CacheModule2(this))
                .setAppComponent(application.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void initViews() {
        super.initViews();

        // getArguments must not be null here; getInt returns 0 for a missing key.
        specialType = getArguments().getInt("special_type");
        int recommend = getArguments().getInt("recommend");
        // The topic type and recommend flag are passed to the presenter before load(true) starts
        // the load.
        presenter.loadTopics(specialType, recommend);
        presenter.load(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns false here; MallRecommendTopicsFragment returns true because it adds a header view.
     */
    protected boolean hasHeaderView() {
        return false;
    }

    @Override
    protected BaseAdapter createAdapter() {
        adapter = new MallTopicsAdapter();
        // Routes item clicks back to this fragment's onClick.
        adapter.setClickListener(this);
        return adapter;
    }

    @Override
    protected ListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onClick(View v) {
        // Only image_view clicks are handled; any other id falls through and does nothing.
        switch (v.getId()) {
            case  R.id.image_view:
                // The adapter is expected to store the topic entity under the R.id.data tag; a
                // missing tag yields null and the click is ignored.
                MallHomeEntity.DataEntity.SpecialFixedEntity entity =  (MallHomeEntity.DataEntity.SpecialFixedEntity) v.getTag(R.id.data);
                if (entity != null) {
                    //跳转到专题详情
                    startActivity(new Intent(getActivity(), MallTopicsDetailActivity.class)
                        .putExtra(MallTopicsDetailFragment.EXTRA_SUBJECT_NAME, entity.special_desc)
                        .putExtra(MallTopicsDetailFragment.EXTRA_SUBJECT_ID, entity.special_id)
                        .putExtra(MallTopicsDetailFragment.EXTRA_SUBJECT_TYPE, entity.special_type));
                }
                break;
        }
    }
}
