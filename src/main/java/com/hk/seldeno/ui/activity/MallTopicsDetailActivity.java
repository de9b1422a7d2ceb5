/*
 * Hosts a topic detail fragment under a title bar with cart and share buttons, and keeps a cart
 * count badge up to date. onCreate adds the fragment first, because the injected module is built
 * around it. It then injects the login manager, event bus and cart badge, and only after that
 * fills the views and registers on the bus, since all three fields are null before injection. Each
 * TotalEvent updates the badge until onDestroy unregisters.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.promotion.CartBadge;
import app.di.app.ComponentHolder;
import app.event.TotalEvent;
import app.inject.MallTopicsComponent;
import app.di.PreferenceModule;
import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.fragment.MallTopicsDetailFragment;
import com.hk.seldeno.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class MallTopicsDetailActivity extends BaseActivity {
	public static final String EXTRA_SUBJECT_NAME = "EXTRA_SUBJECT_NAME";
	public static final String EXTRA_SUBJECT_ID = "EXTRA_SUBJECT_ID";
	public static final String EXTRA_SUBJECT_TYPE = "EXTRA_SUBJECT_TYPE";

	@Inject
	LoginManager loginManager;
	@Inject
	EventBus eventBus;
	@Inject
	CartBadge cartPresenter;

	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.tv_cart_num)
	TextView tv_cart_num;

	/**
	 * Created in addTopicsFragment and then used by initPresenter's module and by the share
	 * button.
	 */
	MallTopicsDetailFragment topicsFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mall_activity_subject_detail);
		ButterKnife.bind(this);
		addTopicsFragment();
		initPresenter();
		initViews();
		eventBus.register(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		eventBus.unregister(this);
	}

	public void onEventMainThread(TotalEvent event) {
		cartPresenter.showCount(tv_cart_num, event.total);
	}

	void initPresenter() {
		MallTopicsComponent.builder().setModule(new PreferenceModule(topicsFragment))
				.setAppComponent(ComponentHolder.getComponent()).build().inject(this);
	}

	void initViews() {
		title.setText(getSubjectTitle());
		cartPresenter.refresh(tv_cart_num);
	}

	void addTopicsFragment() {
		topicsFragment = new MallTopicsDetailFragment();
		// The fragment receives the whole extras bundle of the intent, so EXTRA_SUBJECT_ID and
		// EXTRA_SUBJECT_TYPE reach it without being copied one by one.
		topicsFragment.setArguments(getIntent().getExtras());
		getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, topicsFragment, topicsFragment.getFragmentTag()).commit();
	}

	String getSubjectTitle() {
		String extra = getIntent().getStringExtra(EXTRA_SUBJECT_NAME);
		// A missing or empty name falls back to the topics_details string.
		return StringUtils.isEmpty(extra) ? getString(R.string.topics_details) : extra;
	}

	@OnClick(R.id.btn_cart)
	void goToCartPage() {
		// A signed-out user goes through loginThenStart with CartActivity as the target instead of
		// opening the cart directly.
		if (loginManager.isLoggedIn()) {
			startActivity(new Intent(this, CartActivity.class));
		} else {
			loginThenStart(CartActivity.class, null);
		}
	}

	@OnClick(R.id.btn_share)
	void shareSubject() {
		topicsFragment.shareTopic();
	}
}
