/*
 * Fills a StatisticsLinearLayout with contact statistics for the two modes the layout switches
 * between. Each mode copies a list of key/value points into an insertion-ordered map and sets the
 * add label, add value and total value. It then hands over the chart data and draws the chart.
 * Last, it recolors the left and right buttons so the active mode's button has white text on a
 * selected red drawable, and the other has colored text on an unselected one.
 */
package com.hk.seldeno.ui.fragment;

import android.graphics.Color;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.StatisticsListItem;
import com.hk.seldeno.ui.views.StatisticsLinearLayout;

import java.util.LinkedHashMap;
import java.util.List;

class ContactsChartBinder implements StatisticsLinearLayout.OnModeChangeListener {
    final PromotionChartFragment fragment;
    final StatisticsListItem.DataEntity.ContactsEntity contacts;
    final StatisticsLinearLayout layout;

    ContactsChartBinder(PromotionChartFragment fragment, StatisticsListItem.DataEntity.ContactsEntity contacts,StatisticsLinearLayout layout) {
        this.fragment = fragment;
        this.contacts = contacts;
        this.layout = layout;
    }

    @Override
    public void showTodayChart() {
        // LinkedHashMap keeps the points in list order when they reach setChartData; a repeated
        // key keeps its first position but takes the later value.
        LinkedHashMap<String, Double> seqData = new LinkedHashMap<>();
        // Today mode charts the month series while showing the day counts; an empty list gives an
        // empty map.
        List<StatisticsListItem.DataEntity.ContactsEntity.MonthEntity.SeqEntity> monthData = contacts.month.seq;
        for (StatisticsListItem.DataEntity.ContactsEntity.MonthEntity.SeqEntity monthDatum : monthData) {
            seqData.put(monthDatum.key, monthDatum.value);
        }
        layout.setAddLabel(R.string.today_add)
                .setAddValue(contacts.day.today)
                .setTotalValue(contacts.day.total)
                .setChartData(seqData)
                .drawChart()
                .setButtonTextColor(R.id.left_button, Color.WHITE)
                .setButtonTextColor(R.id.right_button, Color.parseColor("#ff473f"))
                .setButtonBackground(R.id.left_button, R.drawable.left_selected_red_color)
                .setButtonBackground(R.id.right_button, R.drawable.right_unselected_red_color);
    }

    @Override
    public void showMonthChart() {
        LinkedHashMap<String, Double> seqData = new LinkedHashMap<>();
        // Month mode charts the year series and shows the month counts, mirroring showTodayChart
        // with the button styles swapped.
        List<StatisticsListItem.DataEntity.ContactsEntity.MonthEntity.SeqEntity> yearData = contacts.year.seq;
        for (StatisticsListItem.DataEntity.ContactsEntity.MonthEntity.SeqEntity yearDatum : yearData) {
            seqData.put(yearDatum.key, yearDatum.value);
        }
        layout.setAddLabel(R.string.month_add)
                .setAddValue(contacts.month.today)
                .setTotalValue(contacts.month.total)
                .setChartData(seqData)
                .drawChart()
                .setButtonTextColor(R.id.left_button, Color.parseColor("#ff473f"))
                .setButtonTextColor(R.id.right_button, Color.WHITE)
                .setButtonBackground(R.id.left_button, R.drawable.left_unselected_red_color)
                .setButtonBackground(R.id.right_button, R.drawable.right_selected_red_color);
    }
}
