/*
 * Shows the vendor home screen when a vendor is logged in; otherwise it shows a toast and closes.
 * Injection supplies the event bus and a presenter. The presenter is refreshed on start and asked
 * to load the shop on every resume and on each RefreshVendorMainInfoEvent. This class implements
 * VendorView, whose methods at the end update the screen and fill memberPoints, postalMoney,
 * memberMobileIds and vendorList, which the recharge, goods money and shop list buttons then pass
 * to their screens. The menu grid comes from buildMenuItems, and its clicks go to a
 * VendorMainItemClickListener that is handed this activity.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.event.IndexEvent;
import app.events.VendorListView;
import app.inject.VendorMainComponent;
import app.mvp.view.VendorView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.di.SyncModule2;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.FinishVendorEvent;
import com.hk.seldeno.entity.RefreshVendorMainInfoEvent;
import com.hk.seldeno.entity.VendorInfo;
import com.hk.seldeno.entity.VendorListResult;
import com.hk.seldeno.entity.VendorMainItem;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.CreditIncomeActivity;
import com.hk.seldeno.ui.activity.WebActivityWithSolidBar;
import com.hk.seldeno.ui.activity.YCPaymentActivity;
import com.hk.seldeno.ui.adapter.VendorMainListAdapter;
import com.hk.seldeno.ui.views.CircleImageView;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.ui.views.ModuleGrid;
import com.hk.seldeno.ui.views.PsbcZebraCrossing;
import com.hk.seldeno.utils.DeviceUtils;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.ShopUrls;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import javax.inject.Inject;

public class VendorMainActivity extends VendorBaseActivity implements VendorView {

    private static final int ITEM_VERIFY = 0;
    private static final int ITEM_ORDER = 1;
    private static final int ITEM_AGREEMENT = 2;
    private static final int ITEM_PAYMENT = 5;
    private static final int ITEM_POINTS = 6;
    private static final int ITEM_FANS = 7;
    private static final int ITEM_SETTING = 3;
    private static final int ITEM_ABOUT = 4;
    /**
     * Set by initMainView's caller chain only after initInjector runs; initMainView,
     * refreshMainInfo and the event registration all use these.
     */
    @Inject
    EventBus eventBus;
    @Inject
    VendorListView vendorPresenter;
    @BindView(R.id.head_img)
    CircleImageView head_img;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.vendor_name_txt)
    TextView mVendorNameTxt;
    @BindView(R.id.vendor_point_value)
    TextView mVendorPointValueTxt;
    @BindView(R.id.vendor_main_grid)
    ModuleGrid moduleGrid;
    @BindView(R.id.vendor_invite_code)
    TextView mInviteCodeTxt;
    @BindView(R.id.view_psbc_head)
    PsbcZebraCrossing iv_psbc_head;
    @BindView(R.id.vendor_goods_money)
    TextView tv_goods_money;
    @BindView(R.id.ll_goods_money)
    LinearLayout ll_goods_money;
    @BindView(R.id.shop_list)
    Button shopList;
    @BindView(R.id.postal_iv)
    ImageView postal_iv;
    /**
     * orderItem keeps a reference to the order entry inside the adapter's list so showVendor can
     * update its unread number.
     */
    private VendorMainListAdapter adapter;
    private VendorMainItem orderItem;
    private String memberPoints;
    private String postalMoney;
    private String[] memberMobileIds;
    private VendorListResult vendorList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendor_main);

        // Injection runs before the login check because the else branch uses eventBus and
        // vendorPresenter.
        initInjector();
        if (!loginManager.isVendorLoggedIn()) {
            CustomToast.makeText(this, R.string.login_failed, Toast.LENGTH_LONG).show();
            finish();
        } else {
            ButterKnife.bind(this);
            initMainView();
            eventBus.register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    /* 更新首页相关数据 */
    public void onEventMainThread(RefreshVendorMainInfoEvent event) {
        refreshMainInfo();
    }

    /**
     * Finish the activity if the event sent.
     *
     * @param event finish event
     */
    public void onEventMainThread(FinishVendorEvent event) {
        finish();
    }

    private void initInjector() {
        LocationApplication application = LocationApplication.getInstance();
        // The module receives this activity as its VendorView.
        VendorMainComponent.builder()
                .setModule(new SyncModule2((VendorView) this))
                .setAppComponent(application.getAppComponent())
                .build()
                .inject(this);
    }

    public void initMainView() {
        title.setText(R.string.vendor_center);
        // The goods money row, banner and postal image start hidden; showCount can later change
        // their visibility.
        ll_goods_money.setVisibility(View.GONE);
        iv_psbc_head.setVisibility(View.GONE);
        postal_iv.setVisibility(View.GONE);
        vendorPresenter.refresh();
        adapter = new VendorMainListAdapter(this, buildMenuItems());
        moduleGrid.setAdapter(adapter);
        moduleGrid.setOnItemClickListener(new VendorMainItemClickListener(this));
    }

    /**
     * Open the setting view
     */
    void openSettings() {
        // Passes the same user agreement title and protocol URL extras as openUserAgreement, but
        // to the settings screen.
        Intent intent = new Intent(this, VendorSettingActivity.class);
        intent.putExtra("KEY_TITLE_RES_ID", R.string.user_agreement);
        intent.putExtra("web_url", ShopUrls.getProtocolHtmlUrl());
        startActivity(intent);
    }

    /**
     * Open the about view
     */
    void openAbout() {
        Intent intent = new Intent(this, WebActivityWithSolidBar.class);
        intent.putExtra("KEY_TITLE_RES_ID", R.string.about_us);
        intent.putExtra("web_url", ShopUrls.buildAboutUsUrl(this));
        startActivity(intent);
    }

    void logout() {
        // Clears the stored unread count and logs the vendor out, then closes the home screen.
        DeviceUtils.setUnreadCount(getApplicationContext(), 0);
        LoginManager.getInstance().logoutVendor();
        finish();
    }

    /**
     * Open the user agreement view
     */
    void openUserAgreement() {
        Intent intent = new Intent(this, WebActivityWithSolidBar.class);
        intent.putExtra("KEY_TITLE_RES_ID", R.string.user_agreement);
        intent.putExtra("web_url", ShopUrls.getProtocolHtmlUrl());
        startActivity(intent);
    }

    /**
     * Open the fan view
     */
    void openFans() {
        Intent intent = new Intent(this, VendorFansListActivity.class);
        intent.putExtra("vendorId", loginManager.getShopId());
        startActivity(intent);
    }

    /**
     * Open the order list view
     */
    void openOrders() {
        Intent intent = new Intent(this, VendorOrderActivity.class);
        // Opening the list resets the unread count and posts IndexEvent(0) on the default
        // EventBus, not the injected one.
        DeviceUtils.setUnreadCount(getApplicationContext(), 0);
        EventBus.getDefault().post(new IndexEvent(0));
        startActivity(intent);
    }

    void openVerification(String mode) {
        Intent intent = new Intent(this, VendorVerificationActivity.class);
        intent.putExtra("verification_mode", mode);
        startActivity(intent);
    }

    @OnClick(R.id.btn_recharge)
    public void clickRechargeBtn() {
        Intent intent = new Intent(this, VendorOnlineRechargeActivity.class);
        intent.putExtra("vendorId", loginManager.getShopId());
        // memberPoints is the formatted value from the last showVendor and is null before the
        // first one.
        intent.putExtra("vendorPoint", memberPoints);
        startActivity(intent);
    }

    @OnClick(R.id.btn_recharge_btn)
    public void clickGoodsMoneyBtn() {
        Intent intent = new Intent(this, YCPaymentActivity.class);
        intent.putExtra("EXTRA_BALANCE", postalMoney);
        // Both extras come from the last showVendor.
        intent.putExtra("member_mobile_ids", memberMobileIds);
        startActivity(intent);
    }

    @OnClick(R.id.shop_list)
    public void choiceShopList() {
        Intent intent = new Intent(VendorMainActivity.this, VendorChoiceShopActivity.class);
        // vendorList is set by showVendors, the same call that makes this button visible when
        // there is more than one store.
        intent.putParcelableArrayListExtra("VENDOR_SHOPS", vendorList.data.store_list);
        startActivity(intent);
    }

    //build menu item
    public ArrayList<VendorMainItem> buildMenuItems() {
        ArrayList<VendorMainItem> items = new ArrayList<VendorMainItem>();
        items.add(new VendorMainItem(R.drawable.ic_vendor_order_confirm, getString(R.string.vendor_consume_verification)));
        orderItem = new VendorMainItem(R.drawable.ic_vendor_order, getString(R.string.vendor_order));
        items.add(orderItem);
        items.add(new VendorMainItem(R.drawable.ic_vendor_points_detail, getString(R.string.points_details)));
        items.add(new VendorMainItem(R.drawable.ic_vendor_fans, getString(R.string.vendor_fans)));
        items.add(new VendorMainItem(R.drawable.ic_vendor_user_agreement, getString(R.string.user_agreement)));
        items.add(new VendorMainItem(R.drawable.ic_vendor_setting, getString(R.string.vendor_setting)));
        items.add(new VendorMainItem(R.drawable.ic_vendor_about, getString(R.string.about_us)));
        items.add(new VendorMainItem(R.drawable.ic_vendor_exit, getString(R.string.exit)));
        // With eight entries the remainder is 2, so the loop runs for i = 0 and i = 2 and appends
        // two empty items, giving ten; a remainder of 0 or 1 would append one.
        int remainder = items.size() % 3;
        for (int i = 0; i <= remainder; i += 2) {
            items.add(new VendorMainItem());
        }
        return items;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means every return to the screen, including the first start, asks for
        // fresh shop data.
        refreshMainInfo();
    }

    void refreshMainInfo() {
        // A shop id of zero or less skips loading.
        if (loginManager.getShopId() > 0) {
            vendorPresenter.load(loginManager.getShopId());
        }
    }

    @Override
    public void showVendor(VendorInfo.Data data) {
        memberMobileIds = data.member_mobile_ids;
        ImageUtils.displayImage(this, data.store_avatar, head_img, R.drawable.default_avatar);
        memberPoints = ImageUtils.formatNumber(data.member_points);
        mVendorNameTxt.setText(data.store_name);
        mVendorPointValueTxt.setText(memberPoints);
        postalMoney = ImageUtils.formatNumber(data.postal_money);
        tv_goods_money.setText(postalMoney);
        mInviteCodeTxt.setText(data.invitation);
        // The order entry's badge comes from the locally stored unread count, and
        // notifyDataSetChanged redraws the grid with it.
        orderItem.unReadNum = DeviceUtils.getUnreadCount(this);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLocation(float canTakePoints, float waitToTakePoints) {
        // Both point amounts go to CreditIncomeActivity as float extras.
        startActivity(new Intent(this, CreditIncomeActivity.class)
                .putExtra("EXTRA_CAN_TAKE_POINTS", canTakePoints)
                .putExtra("EXTRA_WAIT_TO_TAKE_POINTS", waitToTakePoints));
    }

    @Override
    public void showCount(int count) {
        // count is used directly as the View visibility constant for all three views.
        ll_goods_money.setVisibility(count);
        iv_psbc_head.setVisibility(count);
        postal_iv.setVisibility(count);
    }

    @Override
    public void onTabSelected(int tabPosition) {
        // tabPosition is likewise applied as the visibility of the goods money row.
        ll_goods_money.setVisibility(tabPosition);
    }

    @Override
    public void showVendors(VendorListResult body) {
        vendorList = body;
        // Only a list of more than one store shows the shop switch button; a single store hides
        // it.
        if (body.data.store_list.size() > 1) {
            shopList.setVisibility(View.VISIBLE);
        } else {
            shopList.setVisibility(View.GONE);
        }
    }
}
