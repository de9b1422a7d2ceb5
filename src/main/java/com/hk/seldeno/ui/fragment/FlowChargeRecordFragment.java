/*
 * Shows the flow charge records as one non-paged pull-to-refresh list, grouped under title rows
 * for FlowChargeRecordAdapter. requestData sends the request through ApiRequests.getLifeFlow with
 * the base callback. parseResponse turns the JSON into FlowChargeRecordEntity, hasData tells a
 * filled list from an empty one, and buildItems flattens the groups into rows. A
 * ChooseEvaluateErrorEvent on the default EventBus triggers refresh(true).
 */
package com.hk.seldeno.ui.fragment;

import android.os.Bundle;
import android.widget.BaseAdapter;

import com.hk.seldeno.entity.FlowChargeRecordEntity;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.adapter.FlowChargeRecordAdapter;
import com.hk.seldeno.utils.JsonParser;

import api.ApiRequests;
import app.event.ChooseEvaluateErrorEvent;
import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class FlowChargeRecordFragment extends BasePullListFragment {

    private FlowChargeRecordAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the default bus rather than an injected one; registration lasts until onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(ChooseEvaluateErrorEvent event) {
        this.refresh(true);
    }

    @Override
    protected BaseAdapter createAdapter() {
        adapter = new FlowChargeRecordAdapter();
        return adapter;
    }

    @Override
    protected boolean isPagingEnabled() {
        return false;
    }

    @Override
    protected void requestData() {
        ApiRequests.getLifeFlow(getCallback());
    }

    @Override
    protected SimpleResult1 parseResponse(String response) {
        return JsonParser.getInstance().parse(response, FlowChargeRecordEntity.class);
    }

    @Override
    protected boolean hasData(SimpleResult1 simpleResult) {
        FlowChargeRecordEntity entity = (FlowChargeRecordEntity) simpleResult;
        // Null data and an empty data list both count as no data.
        return entity.data != null && !entity.data.isEmpty();
    }

    @Override
    protected List<?> buildItems(SimpleResult1 simpleResult) {
        // Each group adds a synthetic title row carrying its time_format with isTitle true, then
        // all its records. Two groups of 3 and 1 records give 6 rows: title, 3 records, title, 1
        // record.
        List<FlowChargeRecordEntity.DataEntity.RecordListEntity> list = new ArrayList<>();
        FlowChargeRecordEntity entity = (FlowChargeRecordEntity) simpleResult;
        if (entity.data != null) {
            for (FlowChargeRecordEntity.DataEntity dataEntity : entity.data) {
                FlowChargeRecordEntity.DataEntity.RecordListEntity titleEntity = new FlowChargeRecordEntity.DataEntity.RecordListEntity();
                titleEntity.time_format = dataEntity.time_format;
                titleEntity.isTitle = true;
                list.add(titleEntity);
                // record_list must not be null, since addAll on null throws NullPointerException.
                list.addAll(dataEntity.record_list);
            }
        }
        return list;
    }
}
