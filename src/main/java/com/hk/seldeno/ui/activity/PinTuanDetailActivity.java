/*
 * Shows a group-buy activity detail: banner images, prices, limits, rules, a countdown, join
 * records and an HTML description. The activity reads act_id and receives its presenter and login
 * session by injection. On every resume it hands act_id to the presenter and asks it to load the
 * detail, and the presenter calls back through the PinTuanView methods to fill or hide each
 * section. Buttons start sharing, the rules page, the group order or a direct mall order, going
 * through login first when the user is logged out. The timer text and the presenter countdown run
 * between onStart and onStop.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.PinTuanDetail;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.adapter.PinTuanJoinAdapter;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.views.BannerViewPager;
import com.hk.seldeno.ui.views.NoScrollListView;
import com.hk.seldeno.ui.views.TimeDownTextView;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.StringUtils;

import app.events.GroupView;
import app.di.app.ComponentHolder;
import app.inject.PinTuanDetailComponent;
import app.di.SessionModule3;
import app.mvp.view.PinTuanView;

import java.util.List;

import javax.inject.Inject;

public class PinTuanDetailActivity extends BaseActivity implements PinTuanView {
    @BindView(R.id.content_lay)
    LinearLayout content_lay;
    @BindView(R.id.banner_viewpager)
    BannerViewPager<String> banner_viewpager;
    @BindView(R.id.pt_title_txt)
    TextView pt_title_txt;
    @BindView(R.id.pt_subtitle_txt)
    TextView pt_subtitle_txt;
    @BindView(R.id.limit_count_txt)
    TextView limit_count_txt;
    @BindView(R.id.discount_price)
    TextView discount_price;
    @BindView(R.id.original_price)
    TextView original_price;
    @BindView(R.id.pt_end_time_txt)
    TimeDownTextView pt_end_time_txt;
    @BindView(R.id.pt_spec_txt)
    TextView pt_spec_txt;
    @BindView(R.id.join_listview)
    NoScrollListView join_listview;
    @BindView(R.id.pt_no_join_txt)
    TextView pt_no_join_txt;
    /**
     * Not bound by ButterKnife; it holds the WebView last created by showHint so that onDestroy
     * can destroy it.
     */
    WebView descWebView;
    @BindView(R.id.wv_pic_desc)
    FrameLayout wv_pic_desc;
    @BindView(R.id.pt_notice_txt)
    TextView pt_notice_txt;
    @BindView(R.id.pt_notice_lay)
    LinearLayout pt_notice_lay;
    @BindView(R.id.pt_buy_price_txt)
    TextView pt_buy_price_txt;
    @BindView(R.id.pt_join_price_txt)
    TextView pt_join_price_txt;
    @BindView(R.id.pt_join_txt)
    TextView pt_join_txt;
    @BindView(R.id.empty_view_root)
    View general_empty_view;
    @BindView(R.id.pt_join_list_lay)
    LinearLayout pt_join_list_lay;
    @BindView(R.id.pic_desc_lay)
    LinearLayout pic_desc_lay;
    @BindView(R.id.pt_buy_lay)
    LinearLayout pt_buy_lay;
    @BindView(R.id.pt_join_lay)
    LinearLayout pt_join_lay;
    @BindView(R.id.pt_limit_join_txt)
    TextView pt_limit_join_txt;
    private PinTuanJoinAdapter joinAdapter;
    private LoadingDialog loadingDialog = null;
    @Inject
    GroupView presenter;
    @Inject
    LoginManager loginSession;
    private String actId;
    /**
     * pendingShareAction equals ZERO_VALUE only while a share started while logged out is waiting
     * for login; INVALID_VALUE means nothing is pending.
     */
    private final int INVALID_VALUE = -1, ZERO_VALUE = 0;
    private int pendingShareAction = INVALID_VALUE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pintuan_detail);

        // actId is read, dependencies are injected and views are bound, all within onCreate and so
        // before onResume passes actId to the presenter.
        readActId();
        injectDependencies();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from login, so the detail is loaded again
        // each time the screen comes back to the front.
        presenter.onError(actId);
        presenter.loadDetail();
        resumePendingShare();
    }

    /**
     * Completes a share that shareGoods deferred, firing only when the flag was set and the user
     * is now logged in. The flag is cleared in every case, so an abandoned login does not trigger
     * a share on a later resume.
     */
    private void resumePendingShare() {
        boolean isShareAction = (pendingShareAction == ZERO_VALUE);
        if (loginSession.isLoggedIn() && isShareAction) {
            shareGoods();
        }
        pendingShareAction = INVALID_VALUE;
    }

    private void readActId() {
        Bundle extra_data = getIntent().getExtras();
        if (extra_data != null) {
            actId = extra_data.getString("act_id");
        }
    }

    private void initViews() {
        ButterKnife.bind(this);
        // The content stays invisible until showPinTuan makes it visible, so unfilled fields are
        // not displayed before data arrives.
        content_lay.setVisibility(View.INVISIBLE);
        loadingDialog = new LoadingDialog(this);
        banner_viewpager.setAspectRatio((double) 1);
        banner_viewpager.setItemListener(new BannerPageListener(this));
    }

    private void injectDependencies() {
        PinTuanDetailComponent
                .builder()
                .sessionModule3(new SessionModule3(this))
                .appComponent(ComponentHolder.getComponent())
                .build()
                .inject(this);
    }

    /**
     * When logged out, records the pending share and goes to login; resumePendingShare performs
     * the share on return if login succeeded.
     */
    @OnClick(R.id.share_btn)
    void shareGoods() {
        if (!loginSession.isLoggedIn()) {
            pendingShareAction = ZERO_VALUE;
            // The null casts select the loginThenStart overload that takes a class and a bundle.
            loginThenStart((Class) null, (Bundle) null);
        } else {
            presenter.share(this);
        }
    }

    @OnClick(R.id.look_pintuan_rules_txt)
    void goToPTRulesPage() {
        Intent intent = new Intent(this, PinTuanRulesActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.pt_join_txt)
    void goToPTOrderPage() {
        // Does nothing until the presenter has a detail with a non-empty act_id. A logged-out user
        // is sent to login with no destination class or extras, unlike the mall order path below.
        if (presenter.getDetail() == null || StringUtils.isEmpty(presenter.getDetail().act_id)) {
            return;
        }
        if (!loginSession.isLoggedIn()) {
            loginThenStart((Class) null, (Bundle) null);
        } else {
            Bundle extras = new Bundle();
            extras.putString("act_id", presenter.getDetail().act_id);
            Intent intent = new Intent(this, PTOrderConfirmActivity.class);
            intent.putExtras(extras);
            startActivity(intent);
        }
    }

    @OnClick(R.id.pt_buy_txt)
    void goToMallOrderPage() {
        if (presenter.getDetail() == null || StringUtils.isEmpty(presenter.getDetail().goods_id)) {
            return;
        }
        Bundle b = new Bundle();

        b.putBoolean("EXTRA_DIRECT_BUY", true);

        // The buy info is the goods_id, a pipe and a count of 1; for example, goods_id 123 gives
        // "123|1".
        String goodsCountInfo = presenter.getDetail().goods_id + "|1";
        b.putString("EXTRA_BUY_GOODS_INFO", goodsCountInfo);

        if (loginSession.isLoggedIn()) {
            Intent intent = new Intent(this, MallOrderConfirmActivity.class);
            intent.putExtras(b);
            startActivity(intent);
        } else {
            // When logged out, the target class and the same extras are handed to loginThenStart
            // instead of starting the order screen directly.
            loginThenStart(MallOrderConfirmActivity.class, b);
        }
    }

    @Override
    public void showPinTuan(PinTuanDetail.DataBean goodsInfo) {
        content_lay.setVisibility(View.VISIBLE);

        pt_title_txt.setText(goodsInfo.act_name);
        pt_subtitle_txt.setText(goodsInfo.act_sub_title);
        // The spec line is hidden when the goods info or its spec is missing.
        if (goodsInfo.goods_info == null || goodsInfo.goods_info.goods_spec == null) {
            pt_spec_txt.setVisibility(View.GONE);
        } else {
            pt_spec_txt.setText(getString(R.string.pt_goods_spec_format,
                    ImageUtils.formatSpec(goodsInfo.goods_info.goods_spec)));
        }


        // An empty or non-positive promotion price shows the negotiation text instead of a price.
        // The original price is shown only when it is positive and differs from the sale price.
        // For example, promotion "59" with cost "99" shows both prices to two decimals, while cost
        // "59" leaves the original empty.
        String goodsPromotionPrice = goodsInfo.goods_promotion_price;
        String goodsCostPrice = goodsInfo.goods_price;
        double salePriceDouble = 0d;
        if (TextUtils.isEmpty(goodsPromotionPrice)) {
            discount_price.setText(getResources().getString(
                    R.string.negotiation));
        } else {

            salePriceDouble = ImageUtils.parseDouble(
                    goodsPromotionPrice, 0);
            if (salePriceDouble <= 0f) {
                discount_price.setText(getResources().getString(
                        R.string.negotiation));
            } else {
                discount_price.setText(getResources().getString(R.string.rmb)
                        + ImageUtils.formatDecimal(goodsPromotionPrice, 2));
            }


        }

        if (TextUtils.isEmpty(goodsCostPrice)
                || getResources().getString(R.string.negotiation).equals(
                discount_price.getText())) { // 无原价
            original_price.setText("");
        } else {
            // 原价

            double costPriceDouble = 0;
            costPriceDouble = ImageUtils.parseDouble(goodsCostPrice, 0);// 原价
            if (costPriceDouble <= 0) { // 原价无效，价格面议
                original_price.setText("");
            } else if (costPriceDouble == salePriceDouble) { // 成本价与销售价一样的
                original_price.setText("");
            } else {// 成本价与销售价不一样
                TextPaint tp = original_price.getPaint();
                tp.setFlags(Paint.UNDERLINE_TEXT_FLAG);
                tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                tp.setAntiAlias(true);
                original_price.setText(getResources().getString(R.string.rmb)
                        + ImageUtils.formatDecimal(goodsCostPrice, 2));
            }
        }

        // An empty win_limit hides the limit line; the same value also fills the join button text
        // below.
        if (StringUtils.isEmpty(goodsInfo.win_limit)) {
            limit_count_txt.setVisibility(View.GONE);
        } else {
            limit_count_txt.setText(getString(R.string.pintuan_limit_format,
                    goodsInfo.win_limit));
        }

        // A buy_limit of "0" shows the no-limit text, and any other non-empty value, such as "2",
        // goes into the join-limit format.
        if (StringUtils.isEmpty(goodsInfo.buy_limit)) {
            pt_limit_join_txt.setVisibility(View.GONE);
        } else if ("0".equals(goodsInfo.buy_limit)) {
            pt_limit_join_txt.setText(getString(R.string.pintuan_join_limit_no));
        } else {
            pt_limit_join_txt.setText(getString(R.string.pintuan_join_limit_format,
                    goodsInfo.buy_limit));
        }

        // act_rule is rendered as HTML through Html.fromHtml, and empty rules hide the whole
        // notice layout.
        if (StringUtils.isEmpty(goodsInfo.act_rule)) {
            pt_notice_lay.setVisibility(View.GONE);
        } else {
            pt_notice_txt.setText(Html.fromHtml(goodsInfo.act_rule));
        }


        // The bottom bar uses the raw price strings, not the formatDecimal forms used above.
        pt_buy_price_txt.setText(getString(R.string.distribution_yuan,
                goodsInfo.goods_price));
        pt_join_price_txt.setText(getString(R.string.distribution_yuan,
                goodsInfo.goods_promotion_price));

        pt_join_txt.setText(getString(R.string.pt_detail_join,
                goodsInfo.win_limit));
    }

    @Override
    public void showImages(List<String> images) {
        // A null or empty list hides the banner instead of leaving it blank.
        if (images != null && !images.isEmpty()) {
            banner_viewpager.replaceItems(images);
        } else
            banner_viewpager.setVisibility(View.GONE);
    }

    @Override
    public void showTitle(String timeLimit) {

        // timeLimit is a count of seconds multiplied by 1000 for the countdown, so "3600" gives
        // 3,600,000 ms, one hour. An empty value shows a fixed zero time instead, and 0L is the
        // fallback passed to parseLong.
        if (StringUtils.isEmpty(timeLimit)) {
            pt_end_time_txt.setText("00:00:00");
        } else {
            pt_end_time_txt.setCountDownMillis(ImageUtils.parseLong(timeLimit, 0L) * 1000L);
        }
    }


    @Override
    public void showShareDialog() {
        // Refreshes the join list only when an adapter exists and holds at least one record.
        if (joinAdapter != null && joinAdapter.getJoinRecords() != null && joinAdapter.getJoinRecords().size() != 0) {
            joinAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showJoinRecords(List<PinTuanDetail.DataBean.ActJoinRecordBean> joinList) {
        pt_join_list_lay.setVisibility(View.VISIBLE);
        // The adapter is created and attached once, then reused for later record lists.
        if (joinAdapter == null) {
            joinAdapter = new PinTuanJoinAdapter();
            join_listview.setAdapter(joinAdapter);
        }
        joinAdapter.setJoinRecords(joinList);
    }

    @Override
    public void onJoin() {
        // Hides the join records section that showJoinRecords makes visible.
        pt_join_list_lay.setVisibility(View.GONE);
    }

    @Override
    public void showHint(String descData) {
        // Replaces whatever the description container held, either an earlier WebView or the
        // no-description text, with a new WebView that has JavaScript and DOM storage enabled.
        pic_desc_lay.setVisibility(View.VISIBLE);
        wv_pic_desc.removeAllViews();
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // TEXT_AUTOSIZING exists from API 19, so older devices fall back to the NORMAL layout.
        if (Build.VERSION.SDK_INT >= 19) {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        // loadDataWithBaseURL takes the HTML inline. The reference is kept so onDestroy can destroy the
        // WebView.
        webView.loadDataWithBaseURL(null, descData, "text/html", "UTF-8", null);
        wv_pic_desc.addView(webView);
        descWebView = webView;

    }

    @Override
    public void refresh() {
        // Handles the no-description case: in place of a WebView, the container gets a centered
        // gray message 200dp tall.
        pic_desc_lay.setVisibility(View.VISIBLE);
        wv_pic_desc.removeAllViews();
        TextView warn_no_desc = new TextView(this);
        warn_no_desc.setText(getString(R.string.pt_no_pic_desc));
        warn_no_desc.setTextColor(
                getResources().getColor(R.color.common_txt_gray));
        warn_no_desc.setGravity(Gravity.CENTER);
        ViewGroup.LayoutParams lp_warn = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp_warn.height = ImageUtils.dpToPx(this, 200);
        wv_pic_desc.addView(warn_no_desc, lp_warn);
    }

    @Override
    public void setJoinEnabled(boolean hasJoinTime) {
        // Shows either the join bar or the no-join text, never both.
        if (hasJoinTime) {
            pt_join_lay.setVisibility(View.VISIBLE);
            pt_no_join_txt.setVisibility(View.GONE);
        } else {
            pt_join_lay.setVisibility(View.GONE);
            pt_no_join_txt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmpty() {
        // The shared empty view takes the place of the whole content layout.
        content_lay.setVisibility(View.GONE);
        general_empty_view.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        // Show and dismiss are guarded so that repeated calls from the presenter do not show or
        // dismiss the dialog twice.
        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void showError() {
        // An error only ends the loading state; no message is shown here.
        hideLoading();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The text timer and the presenter countdown run only while the activity is started; both
        // are stopped again in onStop.
        if (pt_end_time_txt != null) {
            pt_end_time_txt.startTimer();
        }
        presenter.startCountdown();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (pt_end_time_txt != null) {
            pt_end_time_txt.stopTimer();
        }
        presenter.stopCountdown();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy and then detached from its container.
        if (descWebView != null) {
            descWebView.destroy();
            wv_pic_desc.removeAllViews();
        }
        super.onDestroy();
    }
}
