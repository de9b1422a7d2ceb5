/*
 * Shows a store page. A header holds the banner, logo, name, follower count, a follow button and
 * four sort tabs, above a two-column grid of goods run by the base list fragment. When the view is
 * created, the store id from the arguments goes to the injected presenter, which is asked for the
 * store and for the privilege info. Two callbacks switch the follow button between its followed
 * and unfollowed look. Most of the others recolor the sort tabs to mark one as active. A follow
 * tap while logged out is remembered and carried out in onResume once a login exists.
 */
package com.hk.seldeno.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.StoreDetailEntity;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.adapter.StoreAdapter;
import com.hk.seldeno.ui.views.RoundAngleImageView;
import com.hk.seldeno.utils.ImageUtils;

import app.di.QueryModule;
import app.di.app.ComponentHolder;
import app.event.LoginStateEvent;
import app.events.ListPresenter;
import app.events.SettingView;
import app.inject.StoreComponentImpl;
import app.mvp.view.StoreDetailView;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class StoreFragment extends BaseListFragment implements StoreDetailView {

    public static final String STORE_ID_KEY = "store_id";

    @BindView(R.id.iv_store_head_bg)
    ImageView ivStoreHeadBg;

    @BindView(R.id.iv_store_head)
    RoundAngleImageView ivStoreHead;

    @BindView(R.id.tv_store_name)
    TextView tvStoreName;

    @BindView(R.id.tv_store_focus_num)
    TextView tvStoreFocusNum;

    @BindView(R.id.tv_focus_store)
    TextView tvFocusStore;

    @BindView(R.id.tv_comprehensive)
    TextView tvComprehensive;

    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;

    @BindView(R.id.ll_price)
    LinearLayout llPrice;

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.tv_new_product)
    TextView tvNewProduct;

    @BindView(R.id.iv_price_arrow)
    ImageView ivPriceArrow;

    @Inject
    SettingView presenter;
    @Inject
    LoginManager loginSession;

    @BindView(R.id.store_privilege_info_container)
    View store_privilege_info_container;

    @BindView(R.id.store_privilege_info)
    TextView store_privilege_info;

    private StoreAdapter adapter;

    /**
     * -1 is the idle value. pendingAction starts at -1 and returns to it after every onResume.
     */
    private final int unsetValue = -1;
    private final int zeroValue = 0;

    // Set to 0 when following the store waits for login; retried in onResume.
    private int pendingAction = unsetValue;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs on every view creation, so a recreated view requests the store again.
        loadStoreData();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumePendingFocus();
    }

    private void loadStoreData() {
        // A missing store_id gives an empty string. getArguments itself must be non-null, or this
        // line throws.
        final String storeId = getArguments().getString(STORE_ID_KEY, "");
        presenter.setStoreId(storeId);
        presenter.loadStore();
        presenter.loadMjsInfo();
    }

    @Override
    protected boolean isGridMode() {
        return true;
    }

    @Override
    public void setupListView() {
        View headView = View.inflate(getContext(), R.layout.store_head, null);
        ButterKnife.bind(this, headView);
        gridView.setBackgroundColor(getResources().getColor(R.color.general_content_bg));
        gridView.addHeaderView(headView);
        gridView.setNumColumns(2);
        // The same 10 dp value is used for both the horizontal and vertical gaps.
        int p = ImageUtils.dpToPx(getActivity(), 10.0F);
        gridView.setHorizontalSpacing(p);
        gridView.setVerticalSpacing(p);
        super.setupListView();
    }

    @Override
    protected BaseAdapter createAdapter() {
        // The adapter is kept in a field because showStoreInfo updates it directly.
        adapter = new StoreAdapter(getActivity());
        return adapter;
    }

    @Override
    protected ListPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void injectComponent() {
        // Builds the component from a QueryModule wrapping this fragment and the app-wide
        // component. This sets presenter and loginSession.
        StoreComponentImpl.builder()
                .setModule(new QueryModule(this))
                .setAppComponent(ComponentHolder.getComponent())
                .build()
                .inject(this);
    }

    @Override
    protected boolean isRefreshable() {
        return true;
    }

    @Override
    public void showStoreDetail(StoreDetailEntity.DataBean dataEntity) {
        ImageUtils.loadImage(getActivity(), dataEntity.store_banner, ivStoreHeadBg);
        ImageUtils.loadImage(getActivity(), dataEntity.store_logo, ivStoreHead);
        tvStoreName.setText(dataEntity.store_name);
        // The follower count is wrapped in an array because formatResString takes Object[].
        tvStoreFocusNum.setText(formatResString(R.string.focus_num, new Object[]{dataEntity.store_collect}));
    }

    @Override
    public void refresh() {
        // Posts a LoginStateEvent, then gives the button its followed look: followed text, gray
        // text and a white rounded background.
        EventBus.getDefault().post(new LoginStateEvent());
        tvFocusStore.setText(resString(R.string.already_focus));
        tvFocusStore.setTextColor(getResources().getColor(R.color.gray_text));
        tvFocusStore.setBackgroundResource(R.drawable.white_round_corner_bg);
    }

    @Override
    public void showUnfollowed() {
        // Posts a LoginStateEvent, then gives the button its unfollowed look: add-follow text,
        // white text and a red rounded background.
        EventBus.getDefault().post(new LoginStateEvent());
        tvFocusStore.setText(resString(R.string.add_focus));
        tvFocusStore.setTextColor(getResources().getColor(R.color.white));
        tvFocusStore.setBackgroundResource(R.drawable.btn_red_round);
    }

    @Override
    public void showStoreEmpty() {
        // Every tab highlighter first grays all four tabs, so exactly one tab stands out. This one
        // highlights the new-product tab.
        resetSortTabColors();
        tvNewProduct.setTextColor(getResources().getColor(R.color.red));
    }

    @Override
    public void showStoreInfo(String title, String context) {
        // The privilege line is made visible. The title and text also go to the adapter, and
        // notifyDataSetChanged makes the grid redraw its items.
        store_privilege_info_container.setVisibility(View.VISIBLE);
        store_privilege_info.setText(formatResString(R.string.privilege_xx, new Object[]{context}));
        adapter.setPrivilegeTitle(title);
        adapter.setPrivilegeText(context);
        adapter.notifyDataSetChanged();
    }

    private void resetSortTabColors() {
        int grayColor = getResources().getColor(R.color.general_text_dimmer);
        tvComprehensive.setTextColor(grayColor);
        tvSalesVolume.setTextColor(grayColor);
        tvPrice.setTextColor(grayColor);
        tvNewProduct.setTextColor(grayColor);
    }

    @Override
    public void showError() {
        resetSortTabColors();
        // Highlights the sales-volume tab.
        tvSalesVolume.setTextColor(getResources().getColor(R.color.general_text_red));
    }

    @Override
    public void followStore() {
        resetSortTabColors();
        // Highlights the comprehensive tab.
        tvComprehensive.setTextColor(getResources().getColor(R.color.general_text_red));
    }

    @Override
    public void unfollowStore() {
        resetSortTabColors();
        // Highlights the price tab with the up arrow. The method below differs only in showing the
        // down arrow.
        tvPrice.setTextColor(getResources().getColor(R.color.red));
        ivPriceArrow.setImageResource(R.drawable.app_img_arrowup_normal);
    }

    @Override
    public void showShareDialog() {
        resetSortTabColors();
        tvPrice.setTextColor(getResources().getColor(R.color.red));
        ivPriceArrow.setImageResource(R.drawable.app_img_arrowdown_normal);
    }

    @OnClick({R.id.tv_focus_store, R.id.tv_comprehensive, R.id.tv_sales_volume, R.id.ll_price, R.id.tv_new_product})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_focus_store:
                // When logged out, the tap is recorded as pending and an activity is launched.
                // return skips the toggle until onResume.
                if (!loginSession.isLoggedIn()) {
                    pendingAction = 0;
                    launchActivity((Class) null, (Bundle) null);
                    return;
                }
                presenter.toggleFollow();
                break;
            case R.id.tv_comprehensive:
                // The sort codes sent are "2" for comprehensive, "1" for sales volume, "3" for
                // price and "0" for new product. A price tap sends "3" whatever the current arrow
                // direction.
                presenter.sortGoods("2");
                break;
            case R.id.tv_sales_volume:
                presenter.sortGoods("1");
                break;
            case R.id.ll_price:
                presenter.sortGoods("3");
                break;
            case R.id.tv_new_product:
                presenter.sortGoods("0");
                break;
        }
    }

    private void resumePendingFocus() {
        // The follow is toggled only when a login now exists and a follow is pending. The flag is
        // reset either way. A user who returns without logging in has to tap follow again.
        if (loginSession.isLoggedIn()) {
            if (pendingAction == 0) {
                presenter.toggleFollow();
            }
        }
        pendingAction = -1;
    }

}
