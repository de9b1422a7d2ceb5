/*
 * Shows a distribution member's name, avatar and points, their progress toward a 2888-point
 * target, and a sales line chart for a chosen period. onCreate inflates the layout and then calls
 * bindData, which reads the member entity from the intent, fills the header, wires the period
 * tabs, adds the line chart and requests the monthly statistics. loadStatistics starts a request
 * whose response handler holds this activity and the period, and the result is drawn by
 * showStatistics. The view fields are assigned in bindData and lineView in initLineView, so
 * showStatistics relies on both having run before a response arrives.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import api.ApiRequests;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.DistributionStatistics;
import com.hk.seldeno.entity.MemberHomeItem;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.views.LineView;
import com.hk.seldeno.ui.views.PieView;
import com.hk.seldeno.utils.ImageUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

public class DistributionManagerActivity extends BaseActivity {
    /**
     * Intent extra key. Its value must be a MemberHomeItem.DataEntity.MemberInfoEntity, because
     * bindData casts it without a check.
     */
    public static final String DISTRIBUTION_ITEM = "distribution_item";

    /**
     * Period keys sent to getSaleStatis. showStatistics compares them again to pick the label of
     * the total.
     */
    private static final String WEEK = "week";
    private static final String MONTH = "month";
    private static final String YEAR = "year";

    private TextView userName;
    private TextView startDate;
    private TextView endDate;
    private TextView totalMoney;

    private TextView growText;
    private TextView growValue;
    private TextView vendorText;
    private TextView totalPriceText;

    /**
     * Created by initLineView and added to the chart container. showStatistics dereferences it, so
     * it must exist before statistics come back.
     */
    public LineView lineView;
    private PieView pieView;
    ProgressBar progressBar;
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distribution_manager);
        bindData();
    }

    /**
     * If the extras or the member entity are missing, this returns before any view is looked up.
     * The screen then stays as inflated and no statistics are requested.
     */
    public void bindData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        Serializable serializable = bundle.getSerializable(DISTRIBUTION_ITEM);

        if (serializable == null) {
            return;
        }

        MemberHomeItem.DataEntity.MemberInfoEntity memberInfo = (MemberHomeItem.DataEntity.MemberInfoEntity) serializable;

        totalPriceText = (TextView) findViewById(R.id.distribute_money);

        ((TextView) findViewById(R.id.title)).setText(R.string.distribution_manager);

        TextView sevenDay = (TextView) findViewById(R.id.seven_day);
        TextView thirtyDay = (TextView) findViewById(R.id.thirty_day);
        TextView halfYear = (TextView) findViewById(R.id.half_year);
        // textviewGrowValue and the growValue field resolve to the same view id. The local
        // receives the points text, and the field is the one hidden for level-1 members.
        TextView textviewGrowValue = (TextView) findViewById(R.id.textview_grow_value);
        TextView distributionGrowValue = (TextView) findViewById(R.id.distribution_grow_value);
        userName = (TextView) findViewById(R.id.textview_user_name);
        growText = (TextView) findViewById(R.id.textview_grow);
        growValue = (TextView) findViewById(R.id.textview_grow_value);
        vendorText = (TextView) findViewById(R.id.distribution_vendor);
        startDate = (TextView) findViewById(R.id.start_date);
        endDate = (TextView) findViewById(R.id.end_date);
        totalMoney = (TextView) findViewById(R.id.total_money);

        ImageView headImg = (ImageView) findViewById(R.id.head_img);

        if (memberInfo.avator != null) {
            ImageUtils.loadImage(this, memberInfo.avator, headImg);
        }

        userName = (TextView) findViewById(R.id.textview_user_name);
        userName.setText(memberInfo.nick_name);

        // Concatenating with "" turns the points value into its default string form.
        textviewGrowValue.setText(memberInfo.distribution_points + "");

        // points still missing up to the 2888 target
        BigDecimal distributionTotal = new BigDecimal(2888);
        BigDecimal distributionCurrent = new BigDecimal(memberInfo.distribution_points);

        // Remaining points are 2888 minus the current points, shown as a double. For example, 1000
        // points gives 1888.0, and the result goes negative above 2888.
        double currentGrowValue = distributionTotal.subtract(distributionCurrent).doubleValue();
        distributionGrowValue.setText(currentGrowValue + "");

        // Every tab gets a listener that sees the whole array of three tabs.
        setTabClickListeners(new TextView[] { sevenDay, thirtyDay, halfYear });

        // is_distribution 2 shows the animated progress. A value of 1 hides the progress block and
        // growth texts and swaps the vendor label at 15sp. Any other value leaves the inflated
        // layout untouched.
        if (memberInfo.is_distribution == 2) {
            showProgress((int) memberInfo.distribution_points);
        } else if (memberInfo.is_distribution == 1) {
            findViewById(R.id.progressbar_layout).setVisibility(View.GONE);
            growValue.setVisibility(View.GONE);
            growText.setVisibility(View.GONE);
            vendorText.setText(R.string.one_distribution_vendor);
            vendorText.setTextSize(15f);
        }

        // The chart is added before the request is sent, so the response can call
        // lineView.setData.
        initLineView();
        loadStatistics(MONTH);
    }

    /**
     * The loading dialog is prepared first. The handler is given the period so that the result is
     * labelled with the period that was requested.
     */
    public void loadStatistics(String page_date_type) {
        showLoading(R.string.data_loading);
        ApiRequests.getSaleStatis(page_date_type, new DistributionStatisticsResponseHandler(this, page_date_type));
    }

    /**
     * Nothing is updated, not even the dates or total, when per_money is null. An unknown period
     * key leaves the total label's text as it was.
     */
    public void showStatistics(DistributionStatistics.DataEntity data, String page_date_type) {
        ArrayList<Float> salePriceList = data.per_money;

        if (salePriceList != null) {
            startDate.setText(data.start_day);
            endDate.setText(data.end_day);

            if (MONTH.equals(page_date_type)) {
                totalPriceText.setText(getString(R.string.distribution_total_price,
                        getString(R.string.distribution_time_month)));
            } else if (WEEK.equals(page_date_type)) {
                totalPriceText.setText(getString(R.string.distribution_total_price,
                        getString(R.string.distribution_time_week)));
            } else if (YEAR.equals(page_date_type)) {
                totalPriceText.setText(getString(R.string.distribution_total_price,
                        getString(R.string.distribution_time_year)));
            }

            totalMoney.setText(getString(R.string.distribution_yuan, data.total_money));

            lineView.setData(salePriceList);
            // postInvalidate schedules a redraw of the chart with the new points and may be called
            // from a non-UI thread.
            lineView.postInvalidate();
        }
    }

    public void initLineView() {
        LinearLayout chart = (LinearLayout) findViewById(R.id.chart);
        lineView = new LineView(this);
        ViewGroup.LayoutParams layout = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        chart.addView(lineView, layout);
    }

    /**
     * The dialog is built once, not closable by touching outside it. Later calls only replace its
     * text.
     */
    public void showLoading(int stringId) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, getString(stringId), R.anim.frame);
            loadingDialog.setCanceledOnTouchOutside(false);
        } else {
            loadingDialog.updateText(this.getString(stringId));
        }
    }

    /**
     * Adds a PieView to the same chart container that initLineView uses.
     */
    public void initPieView() {
        LinearLayout chart = (LinearLayout) findViewById(R.id.chart);
        pieView = new PieView(this);
        ViewGroup.LayoutParams layout = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        chart.addView(pieView, layout);
    }

    /**
     * The bar's maximum equals the target, and the percent uses integer division. For example,
     * 1000 points gives 1000*100/2888 = 34, with 34.6 truncated. The count-up task is posted on
     * the bar, so it runs from the UI message queue after the current layout work.
     */
    private void showProgress(int currentDis) {
        View moneyLayout = findViewById(R.id.layout_increase);
        TextView progressPercentView = (TextView) findViewById(R.id.progress_percent);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        progressBar.setMax(2888);
        progressBar.setProgress(currentDis);
        int percent = currentDis * 100 / 2888;
        progressBar.post(new ProgressCountUpTask(this, progressPercentView, percent, moneyLayout));
    }

    /**
     * Each tab receives its own listener instance, constructed with the full tab array.
     */
    private void setTabClickListeners(final TextView[] timeTextViews) {
        for (TextView view : timeTextViews) {
            view.setOnClickListener(new DateRangeClickListener(this, timeTextViews));
        }
    }
}
