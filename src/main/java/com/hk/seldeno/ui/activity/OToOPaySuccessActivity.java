/*
 * Payment-success screen. After binding its views and injecting its collaborators, onCreate hands
 * the intent to the ScanView presenter and asks it to show the presell state, load the success
 * data and load random coupons. The presenter answers through the CouponView methods, which fill
 * in the order and shop details, toggle rows, show promotion ads and open a coupon dialog. Calling
 * the store goes through the permission helper generated for @RuntimePermissions: a granted
 * CALL_PHONE calls the store, and a denial falls back to navigating there. Injection must come
 * before the presenter calls, since presenter is null until then.
 */
package com.hk.seldeno.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.CouponItem;
import com.hk.seldeno.entity.PromotionAd;
import com.hk.seldeno.ui.fragment.CouponListDialogFragment;
import com.hk.seldeno.ui.views.BannerViewPager;
import com.hk.seldeno.utils.PhoneUtils;
import com.hk.seldeno.utils.StringUtils;

import app.inject.O2OPaySuccessComponent;
import app.events.ScanView;
import app.di.ViewModule;
import app.di.app.ComponentHolder;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;
import app.promotion.PromotionAdNavigator;
import app.mvp.view.CouponView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@RuntimePermissions
public class OToOPaySuccessActivity extends BaseActivity implements CouponView {

    public static final String ORDER_SN_KEY = "order_sn";
    public static final String IS_PRESELL_KEY = "EXTRA_IS_PRESELL";

    @Inject
    PromotionAdNavigator orderPresenter;

    @Inject
    ScanView presenter;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.ll_gifts)
    LinearLayout ll_gifts;

    @BindView(R.id.ll_notes)
    LinearLayout ll_notes;

    @BindView(R.id.consume_sn)
    TextView consume_sn;

    @BindView(R.id.consume_sn_row)
    LinearLayout consume_sn_row;

    @BindView(R.id.buy_count)
    TextView buy_count;

    @BindView(R.id.buy_count_row)
    LinearLayout buy_count_row;

    @BindView(R.id.got_points)
    TextView got_points;

    @BindView(R.id.got_gifts)
    TextView got_gifts;

    @BindView(R.id.got_notes)
    TextView got_notes;

    @BindView(R.id.banner_ad)
    BannerViewPager<PromotionAd> banner_ad;

    @BindView(R.id.order_sn)
    TextView order_sn;

    @BindView(R.id.order_create_time)
    TextView order_create_time;

    @BindView(R.id.consume_sum)
    TextView consume_sum;

    @BindView(R.id.gift_pack)
    ImageView gift_pack;

    @BindView(R.id.btn_tel)
    ImageView btn_call;

    @BindView(R.id.scroll_view)
    ScrollView scroll_view;

    @BindView(R.id.presell_need_to_know)
    View presell_need_to_know;

    @BindView(R.id.shop_name)
    TextView shop_name;

    @BindView(R.id.shop_address)
    TextView shop_address;

    @BindView(R.id.pay_result_desc)
    TextView pay_result_desc;

    @BindView(R.id.shop_distance)
    TextView shop_distance;

    @BindView(R.id.shop_info)
    LinearLayout shop_info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.o2o_pay_success);
        // The views must be bound before initBanner, which sets a listener on banner_ad.
        ButterKnife.bind(this);
        initInjection();
        initBanner();
        presenter.readIntentExtras(getIntent());
        presenter.showPresellState();
        presenter.loadPaySuccessData();
        presenter.loadRandomCoupons();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the generated helper, which runs callPhone or onCallPhoneDenied
        // for this request.
        OToOPaySuccessActivityPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    void initInjection() {
        O2OPaySuccessComponent.builder().viewModule(new ViewModule(this, this))
                .appComponent(ComponentHolder.getComponent()).build().inject(this);
    }

    void initBanner() {
        banner_ad.setItemListener(new PaySuccessBannerListener(this));
    }

    @OnClick(R.id.share_layout)
    void showGift() {
        presenter.showCoupons();
    }

    @OnClick(R.id.btn_order_detail)
    void goToOrderDetail() {
        startActivity(new Intent(this, OrderActivity.class));
        // Finishing removes this screen from the back stack, so back from the order page does not
        // return here.
        finish();
    }

    @OnClick(R.id.btn_exit)
    void exit() {
        finish();
    }

    @OnClick(R.id.btn_tel)
    void callVendor() {
        // The helper runs callPhone at once if CALL_PHONE is held, and otherwise requests the
        // permission first.
        OToOPaySuccessActivityPermissions.requestCallPhone(this);
    }

    @NeedsPermission(Manifest.permission.CALL_PHONE)
    void callPhone() {
        presenter.callStore();
    }

    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    void onCallPhoneDenied() {
        presenter.navigateStore();
    }

    @Override
    public void showCoupons(List<CouponItem.DataEntity> coupons) {
        // The coupons are copied into an ArrayList before being passed to newInstance.
        CouponListDialogFragment.newInstance(new ArrayList<>(coupons)).showDialog(getSupportFragmentManager());
    }

    @Override
    public void showText(String message) {
        PhoneUtils.showText(this, message);
    }

    @Override
    public void showMessage(String message) {
        PhoneUtils.showMessage(this, message);
    }

    @Override
    public void setVisible(boolean isVisible) {
        // When isVisible is true, the result description hides and the consume code, buy count,
        // shop info and presell notes appear. When it is false, all five flip.
        pay_result_desc.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        consume_sn_row.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        buy_count_row.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        shop_info.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        presell_need_to_know.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCouponDetail(String order_sn, String order_create_time, String consume_sum, String got_points, String got_gifts,
                                 String got_notes, String consume_sn, int buy_count) {
        this.order_sn.setText(order_sn);
        this.order_create_time.setText(order_create_time);
        // The sum and the points go through the x_yuan and point_format string resources rather
        // than being shown raw.
        this.consume_sum.setText(getString(R.string.x_yuan, consume_sum));
        this.got_points.setText(getString(R.string.point_format, got_points));
        // The notes and gifts rows each hide when their text is null or empty. Notes reuse the
        // points format, while gifts are shown as given.
        if (TextUtils.isEmpty(got_notes)) {
            ll_notes.setVisibility(View.GONE);
        } else {
            ll_notes.setVisibility(View.VISIBLE);
            this.got_notes.setText(getString(R.string.point_format, got_notes));
        }
        if (TextUtils.isEmpty(got_gifts)) {
            ll_gifts.setVisibility(View.GONE);
        } else {
            ll_gifts.setVisibility(View.VISIBLE);
            this.got_gifts.setText(got_gifts);
        }
        this.consume_sn.setText(consume_sn);
        // The count is converted with String.valueOf, because setText(int) would treat the number
        // as a string resource id.
        this.buy_count.setText(String.valueOf(buy_count));
    }

    @Override
    public void showCouponInfo(String shop_name, String shop_address, String distance, String callPhone) {
        this.shop_name.setText(shop_name);
        this.shop_address.setText(shop_address);
        // Distance hides when it is empty, but its text is still set.
        this.shop_distance.setVisibility(StringUtils.isEmpty(distance) ? View.GONE : View.VISIBLE);
        this.shop_distance.setText(distance);
        // The call button appears only when a phone number is given. The number itself is not kept
        // here, and callStore is handled by the presenter.
        this.btn_call.setVisibility(StringUtils.isEmpty(callPhone) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showPromotionAds(List<PromotionAd> result) {
        // A null or empty list hides the banner and leaves its previous items in place.
        boolean hasAds = result != null && !result.isEmpty();
        banner_ad.setVisibility(hasAds ? View.VISIBLE : View.GONE);
        if (hasAds) {
            banner_ad.replaceItems(result);
        }
    }

    @Override
    public void setEmptyVisible(boolean isVisible) {
        gift_pack.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
