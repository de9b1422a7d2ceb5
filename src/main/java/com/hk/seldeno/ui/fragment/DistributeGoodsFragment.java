/*
 * List fragment for goods that can be distributed, driven by a presenter injected in
 * injectDependencies. The grid adapter routes item clicks and distribute-button clicks back to
 * onClick. An item click opens the product detail. A distribute-button click, once login passes,
 * asks the presenter for the user's distribution status. DistributeStatusCallback then either
 * calls refresh to show the confirm dialog, whose confirm opens the application web page, or opens
 * the distribution detail screen.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MallDistributeEntity;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.ProductDetailActivity;
import com.hk.seldeno.ui.activity.WebActivityWithSolidBar;
import com.hk.seldeno.ui.adapter.DistributeGridAdapter;
import com.hk.seldeno.ui.views.ConfirmDialogFragment;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.ShopUrls;

import app.inject.DistributeFragmentComponent;
import de.greenrobot.event.EventBus;
import app.di.app.ComponentHolder;
import app.di.ContextModule;
import app.mvp.view.BnRefreshView;
import app.events.DistributionView;
import app.events.ListPresenter;

import javax.inject.Inject;

public class DistributeGoodsFragment extends BaseListFragment implements View.OnClickListener ,BnRefreshView{

	@Inject
    DistributionView presenter;
    @Inject
    EventBus eventBus;
    @Inject
    LoginManager loginManager;
    
	DistributeGridAdapter adapter;
	@Override
	protected void injectDependencies(){
		// Builds the component from a context module around this fragment and the app-wide
		// component, then fills the injected fields. Until this runs, presenter is null, and so is
		// what getPresenter returns.
		DistributeFragmentComponent.newBuilder()
				.setModule(new ContextModule(this))
				.setDependencies(ComponentHolder.getComponent())
				.build()
				.inject(this);
	}
	
	@Override
	protected void setupDivider() {
		super.setupDivider();
		listView.setDivider(getResources().getDrawable(R.drawable.general_item_divider));
	}
	
	
	/**
	 * Hands the sort keys (hot, price) to the presenter and loads the list again from its first page.
	 */
	public void loadGoods(int pageNo, int pageSize) {
		presenter.showCounts(pageNo, pageSize);
		presenter.load(true);
	}
	
	@Override
	protected BaseAdapter createAdapter() {
		// Keeps the adapter in a field and sends its item and button clicks to onClick below.
		adapter = new DistributeGridAdapter();
		adapter.setClickListener(this);
		return adapter;
	}

	@Override
	protected ListPresenter getPresenter() {
		return presenter;
	}

	@Override
	public void refresh() {
		//申请开通分销之前展示提示窗口
		ConfirmDialogFragment dialog = new ConfirmDialogFragment();
		// The dialog gets its title and content as string resource ids in its arguments. It is
		// shown first and its confirm listener is attached afterwards; the listener keeps the
		// dialog so it can dismiss it.
		Bundle tmpData = new Bundle();
		tmpData.putInt("KEY_TITLE_RES_ID", R.string.remind);
		tmpData.putInt("KEY_CONTENT_RES_ID", R.string.distribution_apply);
		dialog.setArguments(tmpData);
		dialog.show(getActivity().getSupportFragmentManager().beginTransaction(), "");
		dialog.setConfirmListener(new DistributeDialogListener(this, dialog));
	}
	
	public void openDistributionWeb() {
		Intent i = new Intent(getActivity(),WebActivityWithSolidBar.class);
		// The extras tell the web screen to hide its title bar and flag the distribution flow, and
		// they pass the URL from ShopUrls.getShareFunctUrl.
		i.putExtra("EXTRA_HIDE_TITLE_BAR", true);
		i.putExtra("is_distribution", true);
		i.putExtra("web_url", ShopUrls.getShareFunctUrl());
		getActivity().startActivity(i);
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.distribute_good_item:
			// The adapter stores the entity as a view tag under R.id.data. With no tag,
			// nothing is opened.
			MallDistributeEntity.DataEntity item = (MallDistributeEntity.DataEntity)v.getTag(R.id.data);
			if (item !=null) {
				Intent intent = new Intent(getContext(), ProductDetailActivity.class);
				intent.putExtra("goodsId", item.goods_id);
				startActivity(intent);
			}
			break;
		// The status check runs only when checkLogin passes. The button view is passed on so the
		// callback can read the product tagged on it under R.id.data.
		case R.id.btn_distribute:
			if(ImageUtils.checkLogin(getContext())){
				//检查是否已经是分销商，如果不是的话弹出提示窗口,否则进入分享界面
				presenter.loadDistribution(new DistributeStatusCallback(this,this, v));
			}
			break;
		default:
			break;
		}
		
	}
	
}
