/*
 * Lists year-round purchase goods under a header row of category images. The header is inflated
 * and bound before the base list setup runs. The injected presenter fills the list and calls
 * showYearSpecials, which gives each header slot an image and a click listener and hides the slots
 * beyond the list. Pull-to-refresh and load-more are both turned off, and loadData asks the
 * presenter to load with true. showSummary forwards share details to ShareUtils.
 */
package com.hk.seldeno.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.YearBuyEntity;
import com.hk.seldeno.ui.adapter.YearBuyAdapter;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.ShareUtils;

import app.di.YearBuyModule;
import app.di.app.ComponentHolder;
import app.events.ListPresenter;
import app.shop.YearBuyPresenter;
import app.inject.YearBuyComponent;
import app.mvp.view.YearBuyView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import javax.inject.Inject;

public class YearBuyFragment extends BaseListFragment implements YearBuyView {

    @BindView(R.id.ll_year_buy_class)
    LinearLayout llYearBuyClass;

    @Inject
    YearBuyPresenter presenter;
    private YearBuyAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setupListView() {
        // The header must exist before super.setupListView runs, so it is added first.
        addClassHeader();
        super.setupListView();
    }

    private void addClassHeader() {
        // The header is inflated against listView with attach false, so it gets list layout
        // parameters. addHeaderView then adds it.
        LinearLayout header = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_year_buy_class, listView, false);
        // Binding here sets llYearBuyClass, which showYearSpecials writes to.
        ButterKnife.bind(this, header);
        listView.addHeaderView(header);
    }

    @Override
    protected void injectComponent() {
        YearBuyComponent.builder()
                .setModule(new YearBuyModule(this))
                .setAppComponent(ComponentHolder.getComponent())
                .build()
                .inject(this);
    }

    @Override
    protected BaseAdapter createAdapter() {
        adapter = new YearBuyAdapter();
        return adapter;
    }

    @Override
    public boolean checkCanRefresh(PtrFrameLayout frame, View content, View header) {
        // Returning false blocks the pull-to-refresh gesture.
        return false;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected ListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showYearSpecials(List<YearBuyEntity.DataBean.ClassYearSpecialBean> classYearSpecialBeen) {
        // Entry i goes to header child i, and each child is cast to ImageView. The list must not
        // hold more entries than the header has children, because getChildAt returns null past the
        // end.
        for (int i = 0; i < classYearSpecialBeen.size(); i++) {
            final YearBuyEntity.DataBean.ClassYearSpecialBean entity = classYearSpecialBeen.get(i);
            llYearBuyClass.getChildAt(i).setOnClickListener(new YearBuySpecialClickListener(this, entity));
            ImageUtils.loadImage((ImageView) llYearBuyClass.getChildAt(i), entity.image);
        }
        // Hide the remaining header slots that have no entry
        final int size = classYearSpecialBeen.size();
        // With 4 entries, slots 4 and 5 are hidden and slots 0 to 3 stay as they are. Slots hidden
        // here are not made visible again by a later call.
        for (int i = size; i < 6; i++) {
            final View childAt = llYearBuyClass.getChildAt(i);
            childAt.setVisibility(View.GONE);
        }
    }

    public void loadData() {
        presenter.load(true);
    }

    @Override
    public void showSummary(String title, String content, String imageUrl, String link) {
        // The link is passed before imageUrl, the reverse of this method's own parameter order.
        ShareUtils.share(getActivity(), title, content, link, imageUrl);
    }

}
