/*
 * Handles clicks on the date-range tabs of DistributionManagerActivity. It recolours every tab in
 * tabViews, then asks the activity to load statistics for the range that matches the clicked id.
 */
package com.hk.seldeno.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.hk.seldeno.R;

class DateRangeClickListener implements View.OnClickListener {

    final DistributionManagerActivity activity;
    final TextView[] tabViews;

    DateRangeClickListener(DistributionManagerActivity activity, TextView[] tabViews) {
        super();
        this.activity = activity;
        this.tabViews = tabViews;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Only a tab whose id matches the clicked view gets the first colour; every other tab gets
        // the second.
        for (TextView texView : tabViews) {
            texView.setTextColor(Color.parseColor(texView.getId() == viewId ?
                    "#333333" : "#bdbcbc"));
        }
        // Starts as "week", so an id outside the three cases still loads weekly figures; for
        // example, R.id.thirty_day gives "month".
        String range = "week";
        switch (viewId) {
            case R.id.seven_day:
                range = "week";
                break;
            case R.id.thirty_day:
                range = "month";
                break;
            case R.id.half_year:
                range = "year";
                break;
        }
        activity.loadStatistics(range);
    }
}
