/*
 * Displays the status of one item identified by the act_id and act_sn intent extras, acting as the
 * view of an injected presenter. onCreate reads the extras, injects the presenter and binds views.
 * Each onResume passes both ids to the presenter and asks it to load data, and the presenter calls
 * back into the show and hide methods. Those methods fill the product card, countdown, member
 * grid, joined list, recommendations, HTML description and bottom buttons. Clicks go to the
 * presenter or open other screens, with login checked through LoginManager before order
 * confirmation and sharing. onStart and onStop pair the countdown start and stop, and onDestroy
 * releases the current WebView.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.PinTuanStatus;
import com.hk.seldeno.ui.adapter.PTLikeRecommendAdapter;
import com.hk.seldeno.ui.adapter.PinTuanJoinAdapter2;
import com.hk.seldeno.ui.adapter.PinTuanMemberAdapter;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.views.ModuleGrid;
import com.hk.seldeno.ui.views.NoScrollGridView;
import com.hk.seldeno.ui.views.NoScrollListView;
import com.hk.seldeno.ui.views.RoundAngleImageView;
import com.hk.seldeno.ui.views.TimeDownTextView;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.StringUtils;

import app.inject.PinTuanStatusComponent;
import app.di.app.ComponentHolder;
import app.di.ConfigModule3;
import app.mvp.view.PinTuanStatusView;
import app.events.LoginView;
import com.hk.seldeno.login.LoginManager;

import java.util.List;

import javax.inject.Inject;

public class PinTuanStatusActivity extends BaseActivity implements PinTuanStatusView {

    //data
    private String actId;
    /**
     * Both ids stay null when the launching intent has no extras; they are still passed to the
     * presenter and put into outgoing bundles.
     */
    private String actSn;

    //component
    PinTuanMemberAdapter memberAdapter;
    PinTuanJoinAdapter2 actAdapter;
    PTLikeRecommendAdapter likeAdapter;
    WebView webView;

    //dialog
    private LoadingDialog loadingDialog = null;

    //presenter
    @Inject
    LoginView presenter;
    /**
     * Shared login state, read by clearData and hideLoading8 to choose between starting directly
     * and going through loginThenStart.
     */
    LoginManager session = LoginManager.getInstance();

    @BindView(R.id.pt_status_tips_txt)
    TextView pt_status_tips_txt;

    @BindView(R.id.pt_status_bottom_left_btn)
    TextView pt_status_bottom_left_btn;

    @BindView(R.id.pt_status_bottom_right_btn)
    TextView pt_status_bottom_right_btn;

    @BindView(R.id.btn_share)
    ImageView btn_share;

    @BindView(R.id.btn_finish)
    TextView btn_finish;

    @BindView(R.id.empty_view_root)
    View general_empty_view;

    @BindView(R.id.content_lay)
    LinearLayout content_lay;

    @BindView(R.id.pic_desc_lay)
    LinearLayout pic_desc_lay;

    @BindView(R.id.wv_pic_desc)
    FrameLayout wv_pic_desc;

    //info
    @BindView(R.id.act_image)
    RoundAngleImageView act_image;

    @BindView(R.id.act_title_txt)
    TextView act_title_txt;

    @BindView(R.id.discount_price)
    TextView discount_price;

    @BindView(R.id.original_price)
    TextView original_price;

    @BindView(R.id.limit_count_txt)
    TextView limit_count_txt;

    @BindView(R.id.goods_spec_txt)
    TextView goods_spec_txt;

    //pt_title
    @BindView(R.id.pt_end_time_lay)
    LinearLayout pt_end_time_lay;

    @BindView(R.id.pt_end_time_txt)
    TimeDownTextView pt_end_time_txt;

    @BindView(R.id.pt_total_time_txt)
    TextView pt_total_time_txt;

    @BindView(R.id.pt_join_grid)
    NoScrollGridView pt_join_grid;

    @BindView(R.id.join_listview)
    NoScrollListView join_listview;

    @BindView(R.id.pt_join_list_lay)
    LinearLayout pt_join_list_lay;

    @BindView(R.id.pt_like_grid)
    ModuleGrid pt_like_grid;

    @BindView(R.id.pt_like_lay)
    LinearLayout pt_like_lay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pintuan_status);

        // Extras are read first so that actId and actSn are set before any presenter call in
        // onResume.
        readIntentParams();

        // Injection must happen here, before onStart and onResume call the presenter; the
        // presenter field stays null until inject runs.
        initInjection();

        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from login, confirmation or detail screens fetches
        // the status again; both ids reach the presenter before loadData.
        presenter.cancelPinTuan(actSn);
        presenter.updateStatus(actId);
        presenter.loadData();

    }

    private void readIntentParams() {
        Bundle bundle = getIntent().getExtras();
        // Missing extras are tolerated: the ids simply stay null.
        if (bundle != null) {
            actId = bundle.getString("act_id");
            actSn = bundle.getString("act_sn");
        }
    }

    private void initViews() {
        ButterKnife.bind(this);
        // The product card stays invisible until showActInfo receives data, so no empty card shows
        // while loading.
        content_lay.setVisibility(View.INVISIBLE);
        loadingDialog = new LoadingDialog(this);

        // The listener receives this activity so that clicks on recommendations can reach it.
        pt_like_grid.setOnItemClickListener(new PinTuanStatusItemClickListener(this));
    }

    private void initInjection() {
        PinTuanStatusComponent.builder()
                .configModule3(new ConfigModule3((PinTuanStatusView) this))
                .appComponent(ComponentHolder.getComponent())
                .build()
                .inject(this);
    }

    /**
     * Package-private. Opens the detail screen for the given id, using the same act_id extra key
     * that this screen reads.
     */
    void openDetailPage(String actId) {
        Intent intent = new Intent(this, PinTuanDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("act_id", actId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //UI
    @OnClick(R.id.btn_share)
    void shareActInfo() {
        // Sharing goes through hideLoading8, which checks login first.
        hideLoading8();
    }

    @OnClick(R.id.btn_finish)
    void goToOrderListPage() {
        startActivity(new Intent(this, MallOrderActivity.class));
        // This screen closes after opening the order list, so pressing back does not return to it.
        finish();
    }

    @OnClick(R.id.pt_total_time_txt)
    void goToPinTuanPage() {
        // Clicking the total-time text opens the list screen through the same method the presenter
        // calls.
        showWinning();
    }

    @OnClick(R.id.pt_status_bottom_left_btn)
    void clickLeftBtn() {
        presenter.checkWinning();
    }

    @OnClick(R.id.pt_status_bottom_right_btn)
    void clickRightBtn() {
        presenter.checkBottomState();
    }



    // MVP
    @Override
    public void showWinning() {
        Intent intent = new Intent(this, PinTuanListActivity.class);
        startActivity(intent);
    }

    @Override
    public void refresh() {
        // Reopens the detail screen for this screen's own actId.
        openDetailPage(actId);
    }

    @Override
    public void clearData() {
        Bundle bundle = new Bundle();
        bundle.putString("act_id", actId);
        bundle.putString("act_sn", actSn);
        // Both branches carry the same bundle. When logged out, the bundle and the target class go
        // to loginThenStart; otherwise the confirmation screen starts directly.
        if (!session.isLoggedIn())
            loginThenStart(PTOrderConfirmActivity.class, bundle);
        else {
            Intent intent = new Intent(this, PTOrderConfirmActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void hideLoading8() {
        // When logged out, loginThenStart gets no target class and no bundle; when logged in, the
        // presenter shares with this activity as context.
        if (!session.isLoggedIn())
            loginThenStart((Class) null, (Bundle) null);
        else
            presenter.share(this);
    }

    @Override
    public void showActInfo(PinTuanStatus.DataBean.ActInfoBean actInfoBean) {
        // Reveals the card that initViews left invisible.
        content_lay.setVisibility(View.VISIBLE);
        ImageUtils.loadImage(
                getApplicationContext(),
                actInfoBean.act_img,
                act_image,
                R.drawable.default_label);
        act_title_txt.setText(actInfoBean.act_name);


        // A null spec leaves goods_spec_txt with whatever text it already had.
        if (actInfoBean.goods_spec != null) {
            String goodsSpec = ImageUtils.formatSpec(actInfoBean.goods_spec);
            goods_spec_txt.setText(getString(R.string.pt_goods_spec_format, goodsSpec));
        }

        String goodsPromotionPrice = actInfoBean.goods_promotion_price;
        String goodsPrice = actInfoBean.goods_price;
        // The price is kept as a number for the equality test against the original price below; 0
        // stands for the negotiation case.
        double localPromotionPrice = 0;
        if (TextUtils.isEmpty(goodsPromotionPrice)) {
            discount_price.setText(getResources().getString(R.string.negotiation));
            localPromotionPrice = 0;
        } else {
            localPromotionPrice = ImageUtils.parseDouble(goodsPromotionPrice, 0d);
            // A promotion price that parses to 0 or less, such as "0", shows the negotiation text
            // instead of a price.
            if (localPromotionPrice <= 0) {// 0元商品
                discount_price.setText(getResources().getString(R.string.negotiation));
            } else {
                discount_price.setText(getResources().getString(R.string.rmb) + ImageUtils.formatDecimal(goodsPromotionPrice, 2));
            }
        }

        // The original price is cleared when it is missing, or when the discount line was just set
        // to the negotiation text, so no struck-through price sits beside a negotiated one.
        if (TextUtils.isEmpty(goodsPrice) || getResources().getString(R.string.negotiation).equals(discount_price.getText())) {
            original_price.setText("");
        } else {
            double localGoodsPrice = ImageUtils.parseDouble(goodsPrice, 0d);
            if (localGoodsPrice > 0) {
                // Example: promotion "99" and price "99" both parse to 99.0, so the original price
                // is cleared rather than shown struck through next to an equal price.
                if (localGoodsPrice == localPromotionPrice) {// 促销价 = 原价
                    original_price.setText("");
                } else {
                    Paint paint = original_price.getPaint();
                    paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    paint.setAntiAlias(true);
                    original_price.setText(getResources().getString(R.string.rmb) + ImageUtils.formatDecimal(goodsPrice, 2));
                }
            } else {
                original_price.setText("");
            }
        }

        // The limit line is hidden when win_limit is empty; otherwise win_limit is formatted into
        // pintuan_limit_format.
        if (StringUtils.isEmpty(actInfoBean.win_limit)) {
            limit_count_txt.setVisibility(View.GONE);
        } else {
            limit_count_txt.setVisibility(View.VISIBLE);
            limit_count_txt.setText(getString(R.string.pintuan_limit_format, actInfoBean.win_limit));
        }
    }

    @Override
    public void showError(int ins, String err_msg) {
        // An empty message shows the resource text as it is; otherwise err_msg is substituted into
        // it as the format argument.
        if (StringUtils.isEmpty(err_msg)) {
            pt_status_tips_txt.setText(getString(ins));
        } else {
            pt_status_tips_txt.setText(getString(ins, err_msg));
        }

    }

    @Override
    public void showSuccessTime(int ins, PinTuanStatus.DataBean.ActSuccessTimeBean actSuccessTimeBean) {
        // The total-time text and the countdown layout are shown one at a time; showTitle does the
        // reverse.
        pt_end_time_lay.setVisibility(View.GONE);
        pt_total_time_txt.setVisibility(View.VISIBLE);
        // Without a time bean the plain string is shown; otherwise the bean's fields h, i and s
        // fill the format in that order.
        if (actSuccessTimeBean == null) {
            pt_total_time_txt.setText(getString(ins));
        } else {
            pt_total_time_txt.setText(getString(ins, actSuccessTimeBean.h, actSuccessTimeBean.i, actSuccessTimeBean.s));
        }
    }

    @Override
    public void showTitle(String endTime) {
        pt_end_time_lay.setVisibility(View.VISIBLE);
        pt_total_time_txt.setVisibility(View.GONE);
        // An empty end time shows a fixed zero display and sets no countdown time.
        if (StringUtils.isEmpty(endTime)) {
            pt_end_time_txt.setText("00:00:00");
        } else {
            // The parsed value is multiplied by 1000 before use, so "90" becomes 90000; 0 is the
            // fallback passed to parseLong.
            long state = ImageUtils.parseLong(endTime, 0l);
            pt_end_time_txt.setCountDownTime(state * 1000);
        }
    }

    @Override
    public void showMembers(List<PinTuanStatus.DataBean.MemberListBean> members, int count) {
        // The adapter is created and attached only on the first call; later calls just replace its
        // data, with count passed alongside the list.
        if (memberAdapter == null) {
            memberAdapter = new PinTuanMemberAdapter();
            pt_join_grid.setAdapter(memberAdapter);
        }
        memberAdapter.setMembers(members, count);
    }

    @Override
    public void showActList(List<PinTuanStatus.DataBean.ActListBean> items) {
        // Makes the joined list visible again if showEmpty hid it earlier.
        pt_join_list_lay.setVisibility(View.VISIBLE);
        if (actAdapter == null) {
            actAdapter = new PinTuanJoinAdapter2();
            join_listview.setAdapter(actAdapter);
        }
        actAdapter.setItems(items);
    }

    @Override
    public void showEmpty() {
        pt_join_list_lay.setVisibility(View.GONE);
    }

    @Override
    public void showRecommend(List<PinTuanStatus.DataBean.GussLikeBean> gussLikeBeen) {
        pt_like_lay.setVisibility(View.VISIBLE);
        // Uses the same one-time adapter set-up as the member grid; showFailed hides this section
        // again.
        if (likeAdapter == null) {
            likeAdapter = new PTLikeRecommendAdapter();
            pt_like_grid.setAdapter(likeAdapter);
        }
        likeAdapter.setList(gussLikeBeen);
    }

    @Override
    public void showContent() {
        // Refreshes only when the joined-list adapter exists and holds at least one item; before
        // showActList runs, this does nothing.
        if (actAdapter != null && actAdapter.getItems() != null && actAdapter.getItems().size() != 0) {
            actAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showFailed() {
        pt_like_lay.setVisibility(View.GONE);
    }

    @Override
    public void showHint(String desc) {
        pic_desc_lay.setVisibility(View.VISIBLE);

        // Every call replaces earlier content and destroys the previous WebView; only the current
        // one is kept for destroy in onDestroy.
        wv_pic_desc.removeAllViews();
        if (webView != null) {
            webView.destroy();
        }
        WebView myWebView = new WebView(this);
        myWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.getSettings().setSupportZoom(true);
        myWebView.getSettings().setDomStorageEnabled(true);
        myWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // TEXT_AUTOSIZING exists only from API level 19, so older devices fall back to the NORMAL
        // layout.
        if (Build.VERSION.SDK_INT >= 19) {
            myWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            myWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        // desc is loaded as a UTF-8 HTML string with no base URL.
        myWebView.loadDataWithBaseURL(null, desc, "text/html", "UTF-8", null);
        wv_pic_desc.addView(myWebView);
        webView = myWebView;

    }

    @Override
    public void showNetError() {
        pic_desc_lay.setVisibility(View.VISIBLE);
        // Only the container is cleared; the webView field keeps its reference, so onDestroy still
        // destroys it.
        wv_pic_desc.removeAllViews();
        TextView textView = new TextView(this);
        textView.setText(getString(R.string.pt_no_pic_desc));
        textView.setTextColor(getResources().getColor(R.color.common_txt_gray));
        textView.setGravity(Gravity.CENTER);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The placeholder text gets a fixed height of 200 dp, converted to pixels.
        params.height = ImageUtils.dip2px(this, 200.0f);
        wv_pic_desc.addView(textView, params);
    }

    @Override
    public void showCountdown(int ins) {
        // The three bottom-button methods control visibility: showCountdown shows only the right
        // button, setStatus only the left, and showProgress both, each with text from a string
        // resource.
        pt_status_bottom_left_btn.setVisibility(View.GONE);
        pt_status_bottom_right_btn.setVisibility(View.VISIBLE);
        pt_status_bottom_right_btn.setText(getString(ins));
    }

    @Override
    public void setStatus(int ins) {
        pt_status_bottom_left_btn.setVisibility(View.VISIBLE);
        pt_status_bottom_right_btn.setVisibility(View.GONE);
        pt_status_bottom_left_btn.setText(getString(ins));
    }

    @Override
    public void showProgress(int ins_left, int ins_right) {
        pt_status_bottom_left_btn.setVisibility(View.VISIBLE);
        pt_status_bottom_right_btn.setVisibility(View.VISIBLE);
        pt_status_bottom_left_btn.setText(getString(ins_left));
        pt_status_bottom_right_btn.setText(getString(ins_right));
    }


    @Override
    public void showRetry() {
        // showRetry and hideRetry toggle the share button; hideShare and showShare toggle the
        // finish button.
        btn_share.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRetry() {
        btn_share.setVisibility(View.GONE);
    }

    @Override
    public void hideShare() {
        btn_finish.setVisibility(View.VISIBLE);
    }

    @Override
    public void showShare() {
        btn_finish.setVisibility(View.GONE);
    }

    @Override
    public void showRule() {
        // Swaps the content for the empty view; nothing in this class hides the empty view again.
        content_lay.setVisibility(View.GONE);
        general_empty_view.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDetail() {
        // Repeated calls do not show an already visible dialog again; showBanner below likewise
        // dismisses the dialog only when it is visible.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showBanner() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The countdown text starts only while its layout is visible, which is after showTitle;
        // onStop applies the same check, and the presenter's own countdown starts regardless.
        if (pt_end_time_txt != null && pt_end_time_lay.getVisibility() == View.VISIBLE) {
            pt_end_time_txt.start();
        }
        presenter.startCountdown();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (pt_end_time_txt != null && pt_end_time_lay.getVisibility() == View.VISIBLE) {
            pt_end_time_txt.stop();
        }
        presenter.stopCountdown();
    }

    @Override
    protected void onDestroy() {
        // The current WebView is destroyed and the container emptied before the superclass
        // teardown runs.
        if (webView != null) {
            webView.destroy();
            wv_pic_desc.removeAllViews();
        }
        super.onDestroy();
    }
}
