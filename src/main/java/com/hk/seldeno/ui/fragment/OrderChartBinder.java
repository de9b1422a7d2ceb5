/*
 * Fills a StatisticsLinearLayout with order statistics for its two modes. Each mode copies a
 * key/value series into an insertion-ordered map and sets the add label and value. It also sets
 * the total label to the order-count string and the total value, then passes the map to
 * setChartData and draws the chart. Finally it styles the left and right buttons with the yellow
 * drawables, giving white text to the button of the active mode.
 */
package com.hk.seldeno.ui.fragment;

import android.graphics.Color;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.StatisticsListItem;
import com.hk.seldeno.ui.views.StatisticsLinearLayout;

import java.util.LinkedHashMap;
import java.util.List;

class OrderChartBinder implements StatisticsLinearLayout.OnModeChangeListener {
    final PromotionChartFragment fragment;
    final StatisticsListItem.DataEntity.OrderEntity order;
    final StatisticsLinearLayout layout;

    OrderChartBinder(PromotionChartFragment fragment, StatisticsListItem.DataEntity.OrderEntity order, StatisticsLinearLayout layout) {
        this.fragment = fragment;
        this.order = order;

        this.layout = layout;
    }

    @Override
    public void showTodayChart() {
        LinkedHashMap<String, Double> seqData = new LinkedHashMap<>();
        // Today mode charts the month series while showing the day counts; insertion order of the
        // list is kept, and a repeated key keeps its first slot.
        List<StatisticsListItem.DataEntity.ContactsEntity.MonthEntity.SeqEntity> monthData = order.month.seq;
        for (StatisticsListItem.DataEntity.ContactsEntity.MonthEntity.SeqEntity monthDatum : monthData) {
            seqData.put(monthDatum.key, monthDatum.value);
        }
        layout.setAddLabel(R.string.today_add)
                .setAddValue(order.day.today)
                .setTotalLabel(R.string.total_order_num)
                .setTotalValue(order.day.total)
                .setChartData(seqData)
                .drawChart()
                .setButtonTextColor(R.id.left_button, Color.WHITE)
                .setButtonTextColor(R.id.right_button, Color.parseColor("#ff8600"))
                .setButtonBackground(R.id.left_button, R.drawable.left_selected_yellow_color)
                .setButtonBackground(R.id.right_button, R.drawable.right_unselected_yellow_color);
    }

    @Override
    public void showMonthChart() {
        LinkedHashMap<String, Double> seqData = new LinkedHashMap<>();
        // Month mode charts the year series and shows month counts, with the button styles
        // mirrored from showTodayChart.
        List<StatisticsListItem.DataEntity.ContactsEntity.MonthEntity.SeqEntity> yearData = order.year.seq;
        for (StatisticsListItem.DataEntity.ContactsEntity.MonthEntity.SeqEntity yearDatum : yearData) {
            seqData.put(yearDatum.key, yearDatum.value);
        }
        layout.setAddLabel(R.string.month_add)
                .setAddValue(order.month.today)
                .setTotalLabel(R.string.total_order_num)
                .setTotalValue(order.month.total)
                .setChartData(seqData)
                .drawChart()
                .setButtonTextColor(R.id.left_button, Color.parseColor("#ff8600"))
                .setButtonTextColor(R.id.right_button, Color.WHITE)
                .setButtonBackground(R.id.left_button, R.drawable.left_unselected_yellow_color)
                .setButtonBackground(R.id.right_button, R.drawable.right_selected_yellow_color);
    }
}
