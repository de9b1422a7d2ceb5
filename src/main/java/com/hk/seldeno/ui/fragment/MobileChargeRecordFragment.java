/*
 * Mobile top-up record list: it fetches the whole record log in one request and shows it without
 * paging. The base pull-list fragment drives requestData, parseResult, hasData and getItems. The
 * fragment also listens on the default EventBus and refreshes whenever a ChooseEvaluateErrorEvent
 * arrives, from onCreate until onDestroy.
 */
package com.hk.seldeno.ui.fragment;

import android.os.Bundle;
import android.widget.BaseAdapter;

import com.hk.seldeno.entity.MobileChargeRecordEntity;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.adapter.MobileChargeRecordAdapter;
import com.hk.seldeno.utils.JsonParser;

import app.event.ChooseEvaluateErrorEvent;
import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import api.ApiRequests;

/**
 * 生活缴费 记录列表
 *
 */
public class MobileChargeRecordFragment extends BasePullListFragment {

    private MobileChargeRecordAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy; an onEventMainThread method
        // must exist for greenrobot EventBus registration to succeed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * greenrobot EventBus delivers this on the main thread, so refresh can touch views directly.
     */
    public void onEventMainThread(ChooseEvaluateErrorEvent event) {
        refresh(true);
    }

    @Override
    protected BaseAdapter createListAdapter() {
        adapter = new MobileChargeRecordAdapter();
        return adapter;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected void requestData() {
        // The base fragment's callback receives the response, which it then passes to parseResult.
        ApiRequests.getLifeMobileLog(getCallback());
    }

    @Override
    protected SimpleResult1 parseResult(String json) {
        return JsonParser.getInstance().fromJson(json, MobileChargeRecordEntity.class);
    }

    @Override
    protected boolean hasData(SimpleResult1 result) {
        // The result is assumed to be the type returned by parseResult; null or empty data counts
        // as no data.
        MobileChargeRecordEntity entity = (MobileChargeRecordEntity) result;
        return (entity.data != null && !entity.data.isEmpty());
    }

    @Override
    protected List<?> getItems(SimpleResult1 result) {
        // Flattens the grouped response: each group adds a synthetic title row with the group's
        // formatted time, then its records. For example, groups of 3 and 1 records give 6 rows.
        List<Object> list = new ArrayList<>();
        MobileChargeRecordEntity entity = (MobileChargeRecordEntity) result;
        if (entity.data != null) {
            for (MobileChargeRecordEntity.DataEntity dataEntity : entity.data) {
                MobileChargeRecordEntity.DataEntity.RecordListEntity recordTititle = new MobileChargeRecordEntity.DataEntity.RecordListEntity();
                recordTititle.lm_time_format = dataEntity.life_time_format;
                // isTitle marks the header row so the adapter can render it apart from real
                // records.
                recordTititle.isTitle = true;
                list.add(recordTititle);
                list.addAll(dataEntity.record_list);
            }
        }
        return list;
    }
}
