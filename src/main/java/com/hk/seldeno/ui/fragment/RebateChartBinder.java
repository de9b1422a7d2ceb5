/*
 * Fills a StatisticsLinearLayout with rebate statistics for the two modes the layout switches
 * between. Each mode copies a key/value series into an insertion-ordered map and sets the add
 * label, add value and total value. It then passes the map to setChartData and draws the chart.
 * Last, it restyles the left and right buttons with the purple drawables so the button of the
 * active mode shows white text on its selected background.
 */
package com.hk.seldeno.ui.fragment;

import android.graphics.Color;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.StatisticsListItem;
import com.hk.seldeno.ui.views.StatisticsLinearLayout;

import java.util.LinkedHashMap;
import java.util.List;

class RebateChartBinder implements StatisticsLinearLayout.OnModeChangeListener {
    final PromotionChartFragment fragment;
    final StatisticsListItem.DataEntity.RebateEntity rebate;
    final StatisticsLinearLayout layout;

    RebateChartBinder(PromotionChartFragment fragment, StatisticsListItem.DataEntity.RebateEntity rebate, StatisticsLinearLayout layout) {
        this.fragment = fragment;
        this.rebate = rebate;
        this.layout = layout;
    }

    @Override
    public void showTodayChart() {
        // LinkedHashMap keeps the points in list order when they reach setChartData; a repeated
        // key keeps its first slot but takes the later value.
        LinkedHashMap<String, Double> seqData = new LinkedHashMap<>();
        // Today mode charts the month series while showing the day counts; an empty list gives an
        // empty map.
        List<StatisticsListItem.DataEntity.ContactsEntity.MonthEntity.SeqEntity> monthData = rebate.month.seq;
        for (StatisticsListItem.DataEntity.ContactsEntity.MonthEntity.SeqEntity monthDatum : monthData) {
            seqData.put(monthDatum.key, monthDatum.value);
        }
        layout.setAddLabel(R.string.today_add)
                .setAddValue(rebate.day.today)
                .setTotalValue(rebate.day.total)
                .setChartData(seqData)
                .drawChart()
                .setButtonTextColor(R.id.left_button, Color.WHITE)
                .setButtonTextColor(R.id.right_button, Color.parseColor("#aa7cff"))
                .setButtonBackground(R.id.left_button, R.drawable.left_selected_purple_color)
                .setButtonBackground(R.id.right_button, R.drawable.right_unselected_purple_color);
    }

    @Override
    public void showMonthChart() {
        LinkedHashMap<String, Double> seqData = new LinkedHashMap<>();
        // Month mode charts the year series and shows the month counts, with the button styles
        // mirrored from showTodayChart.
        List<StatisticsListItem.DataEntity.ContactsEntity.MonthEntity.SeqEntity> yearData = rebate.year.seq;
        for (StatisticsListItem.DataEntity.ContactsEntity.MonthEntity.SeqEntity yearDatum : yearData) {
            seqData.put(yearDatum.key, yearDatum.value);
        }
        layout.setAddLabel(R.string.month_add)
                .setAddValue(rebate.month.today)
                .setTotalValue(rebate.month.total)
                .setChartData(seqData)
                .drawChart()
                .setButtonTextColor(R.id.left_button, Color.parseColor("#aa7cff"))
                .setButtonTextColor(R.id.right_button, Color.WHITE)
                .setButtonBackground(R.id.left_button, R.drawable.left_unselected_purple_color)
                .setButtonBackground(R.id.right_button, R.drawable.right_selected_purple_color);
    }
}
