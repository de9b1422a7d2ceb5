/*
 * Shows the user's life-fee payment records as one flat list grouped by period. Pull-to-refresh
 * and paging are both off, so one getLifeLog request loads everything. The parsed
 * LifeFeeRecordItem is flattened by toListItems into title rows and record rows for the adapter.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.BaseAdapter;

import com.hk.seldeno.entity.LifeFeeRecordItem;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.adapter.LifeFeeRecordAdapter;
import com.hk.seldeno.utils.JsonParser;

import api.ApiRequests;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class LifeFeeRecordFragment extends BasePullListFragment {
    private LifeFeeRecordAdapter adapter;

    @Override
    protected BaseAdapter createAdapter() {
        adapter = new LifeFeeRecordAdapter();
        return adapter;
    }

    @Override
    protected boolean isPullToRefreshEnabled() {
        return false;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Returning false also blocks the pull gesture itself, which matches
        // isPullToRefreshEnabled.
        return false;
    }

    @Override
    protected boolean isPagingEnabled() {
        return false;
    }

    @Override
    protected void loadData() {
        ApiRequests.getLifeLog(createCallback());
    }

    @Override
    protected SimpleResult1 parseJson(String json) {
        return JsonParser.getInstance().parse(json, LifeFeeRecordItem.class);
    }

    @Override
    protected boolean hasData(SimpleResult1 result) {
        // The cast depends on parseJson producing a LifeFeeRecordItem. A null or empty data list
        // counts as no data.
        LifeFeeRecordItem result1= (LifeFeeRecordItem) result;
        return result1.data != null && !result1.data.isEmpty();
    }

    @Override
    protected List<?> toListItems(SimpleResult1 result) {
        List<LifeFeeRecordItem.DataEntity.RecordListEntity> items = new ArrayList<>();
        LifeFeeRecordItem result1= (LifeFeeRecordItem) result;
        if (result1.data != null) {
            // Each period adds one title row and then its records. For example, periods with 3 and
            // 2 records give 7 rows: title, 3 records, title, 2 records.
            for (LifeFeeRecordItem.DataEntity dataEntity : result1.data) {
                // section header row for this period
                LifeFeeRecordItem.DataEntity.RecordListEntity title = new LifeFeeRecordItem.DataEntity.RecordListEntity();
                // A title row carries only the period's life_time_format, with isTitle set so it
                // can be told apart from record rows.
                title.life_time_format = dataEntity.life_time_format;
                title.isTitle = true;
                items.add(title);
                items.addAll(dataEntity.record_list);
            }
        }
        return items;
    }
}
