/*
 * Lists the member's distribution items and reports the distribution money to the hosting
 * MyDistributionActivity. If keyword and category are set before injection they are only stored,
 * and onCreate passes them to loadInfo and loadPoints. If they are set later, the setters call the
 * presenter at once. A row click opens DistributionDetailActivity for that row's goods ID.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.BaseAdapter;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MemberHomeItem;
import com.hk.seldeno.ui.activity.DistributionDetailActivity;
import com.hk.seldeno.ui.activity.MyDistributionActivity;
import com.hk.seldeno.ui.adapter.DistributionInfoAdapter;

import app.events.ListPresenter;
import app.events.SearchView;
import app.di.app.ComponentHolder;
import app.inject.FragmentComponent3;
import app.mvp.view.NoticeView;
import app.di.RepositoryModule;

import javax.inject.Inject;

/**
 * 我的分销
 */
public class DistributionInfoFragment extends BaseListFragment implements NoticeView {
    @Inject
    SearchView presenter;
    DistributionInfoAdapter adapter;
    /**
     * Both are null until their setters run, and onCreate forwards them as they are, null
     * included.
     */
    String keyword, category;
    MemberHomeItem.DataEntity.MemberInfoEntity memberInfo;//分销商信息
    /**
     * Both loads run right after super.onCreate, so presenter must already be injected when it
     * returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.loadInfo(keyword);
        presenter.loadPoints(category);
    }

    @Override
    protected void configureListView() {
        super.configureListView();
        listView.setDivider(getResources().getDrawable(R.drawable.general_item_divider));
        listView.setOnItemClickListener(new DistributionItemClickListener(this));
    }

    @Override
    protected void injectDependencies() {
        FragmentComponent3.builder()
                .setAppComponent(ComponentHolder.getComponent())
                .setFragmentModule(new RepositoryModule(this))
                .build().inject(this);
    }

    public void reload() {
        refresh(true);
    }

    @Override
    protected BaseAdapter createAdapter() {
        adapter = new DistributionInfoAdapter();
        return adapter;
    }

    @Override
    protected ListPresenter getPresenter() {
        return presenter;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // A null presenter means injection has not run yet, and the stored value is then picked up
        // by onCreate.
        if (presenter != null) {
            presenter.loadInfo(keyword);
        }
    }

    public void setCategory(String categoryId) {
        this.category = categoryId;
        if (presenter != null) {
            presenter.loadPoints(categoryId);
        }
    }

    public void setMemberInfo(MemberHomeItem.DataEntity.MemberInfoEntity memberInfo){
        this.memberInfo = memberInfo;
    }

    /**
     * memberInfo goes in as a Serializable under "distribution_item", possibly null, and the ID
     * goes in as text under "goodsId", so 37 arrives as "37".
     */
    void openDistributionDetail(int itemId) {
        Intent intent = new Intent(getActivity(), DistributionDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("distribution_item", memberInfo);
        bundle.putString("goodsId", String.valueOf(itemId));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The host must be MyDistributionActivity, or this cast throws ClassCastException.
     */
    @Override
    public void showNotice(String distribution_money) {
        ((MyDistributionActivity)getActivity()).setDistributionMoney(distribution_money);
    }
}
